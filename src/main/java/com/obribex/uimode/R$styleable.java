/*
 * Pairs attribute-id arrays with index constants into them, so a TypedArray from
 * obtainStyledAttributes can be read by position. Each constant equals its attribute's position in
 * the matching array; for example, Round_radius is 2, and radius is the third id in Round.
 */
package com.obribex.uimode;

public final class R$styleable {
  private R$styleable() {}

  /**
   * It has no initializer, so the language default of 0 applies, which is the first slot of
   * MaskImageView.
   */
  public static int MaskImageView_maskColor;

  public static int MaskImageView_maskUnion = 1;

  public static int RatioLayout_ratio_w2h;

  public static int Round_border_color;

  public static int Round_border_width = 1;

  public static int Round_radius = 2;

  public static int Round_radius_leftBottom = 3;

  public static int Round_radius_leftTop = 4;

  public static int Round_radius_oval = 5;

  public static int Round_radius_rightBottom = 6;

  public static int Round_radius_rightTop = 7;

  public static int UiMode_invalidate;

  public static int UiMode_iv_useMaskColor = 1;

  public static int UiMode_uiMode_ignore = 2;

  public static int[] MaskImageView = new int[] {
    0x7f040435,
    0x7f040436,
  };

  public static int[] RatioLayout = new int[] {
    0x7f04055f,
  };

  public static int[] Round = new int[] {
    0x7f0400b0,
    0x7f0400b1,
    0x7f040555,
    0x7f040556,
    0x7f040557,
    0x7f040558,
    0x7f040559,
    0x7f04055a,
  };

  public static int[] UiMode = new int[] {
    0x7f040330,
    0x7f040360,
    0x7f0407a1,
  };
}
