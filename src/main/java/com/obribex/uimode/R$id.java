/*
 * Holds the view tag keys under which the inflater factory stores per-view data.
 */
package com.obribex.uimode;

public final class R$id {
  private R$id() {}

  public static int tag_ui_mode = 0x7f0a0ac4;

  public static int tag_ui_mode_mask_drawable = 0x7f0a0ac5;
}
