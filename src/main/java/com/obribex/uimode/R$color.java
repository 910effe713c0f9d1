/*
 * Holds the resource id of the single mask color.
 */
package com.obribex.uimode;

public final class R$color {
  private R$color() {}

  public static int uiMode_maskColor = 0x7f060748;
}
