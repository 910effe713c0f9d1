/*
 * Holds the integer resource ids bottom_slide_in and bottom_slide_out, not instantiable.
 */
package com.meltelor.libres;

public final class R$anim {
  public static int bottom_slide_in = 2130771994;

  public static int bottom_slide_out = 2130771995;

  private R$anim() {}
}
