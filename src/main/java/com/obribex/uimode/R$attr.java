/*
 * Holds the integer resource ids of the custom attributes used in this package. Each value appears
 * again inside an attribute array of R$styleable; for example, radius is the third entry of Round.
 */
package com.obribex.uimode;

public final class R$attr {
  private R$attr() {}

  public static int border_color = 0x7f0400b0;

  public static int border_width = 0x7f0400b1;

  public static int invalidate = 0x7f040330;

  public static int iv_useMaskColor = 0x7f040360;

  public static int maskColor = 0x7f040435;

  public static int maskUnion = 0x7f040436;

  public static int radius = 0x7f040555;

  public static int radius_leftBottom = 0x7f040556;

  public static int radius_leftTop = 0x7f040557;

  public static int radius_oval = 0x7f040558;

  public static int radius_rightBottom = 0x7f040559;

  public static int radius_rightTop = 0x7f04055a;

  public static int ratio_w2h = 0x7f04055f;

  /**
   * The inflater factory matches this attribute by its name string, not by this id.
   */
  public static int uiMode_ignore = 0x7f0407a1;
}
