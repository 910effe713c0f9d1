/*
 * Static table of integer color resource ids that callers read by field name. The fields are
 * public and static but not final, so they are not compile-time constants. Each use reads the
 * field at run time, and any code can reassign it. The private constructor keeps the class from
 * being instantiated.
 */
package com.meltelor.libres;

public final class R$color {
  /**
   * Values rise strictly in the alphabetical order of the field names, so every id here is
   * distinct. For example, brand_10 (2131099723) falls between brand_1 (2131099722) and brand_2
   * (2131099724), because "brand_10" sorts before "brand_2".
   */
  public static int background = 2131099689;

  /**
   * bg_1_gray and bg_1_white are two separate ids under one prefix, 2131099696 and 2131099697.
   */
  public static int bg_1_gray = 2131099696;

  public static int bg_1_white = 2131099697;

  public static int bg_2 = 2131099698;

  public static int bg_3 = 2131099699;

  public static int bg_4 = 2131099700;

  public static int bg_5 = 2131099701;

  public static int blue_1 = 2131099720;

  public static int blue_6 = 2131099721;

  public static int brand_1 = 2131099722;

  public static int brand_10 = 2131099723;

  public static int brand_2 = 2131099724;

  public static int brand_3 = 2131099725;

  public static int brand_4 = 2131099726;

  public static int brand_5 = 2131099727;

  public static int brand_6 = 2131099728;

  public static int brand_7 = 2131099729;

  public static int brand_9 = 2131099730;

  public static int common_accent_color = 2131100659;

  public static int common_primary_color = 2131100671;

  public static int common_primary_dark_color = 2131100672;

  public static int common_text_color = 2131100673;

  public static int common_text_hint_color = 2131100674;

  public static int common_window_background_color = 2131100675;

  /**
   * content_1 through content_8 form one unbroken run of ids, 2131100677 to 2131100684, one per
   * suffix.
   */
  public static int content_1 = 2131100677;

  public static int content_2 = 2131100678;

  public static int content_3 = 2131100679;

  public static int content_4 = 2131100680;

  public static int content_5 = 2131100681;

  public static int content_6 = 2131100682;

  public static int content_7 = 2131100683;

  public static int content_8 = 2131100684;

  public static int fill_1_gray = 2131100746;

  public static int fill_2_white = 2131100747;

  public static int fill_3 = 2131100748;

  public static int fill_4 = 2131100749;

  public static int fill_5 = 2131100750;

  public static int green_1 = 2131100755;

  public static int green_2 = 2131100756;

  public static int green_3 = 2131100757;

  public static int green_5 = 2131100758;

  public static int green_6 = 2131100759;

  public static int green_7 = 2131100760;

  /**
   * The *_updown_* fields use the same suffixes 1, 2, 3, 5, 6 and 7 as the plain red_* and green_*
   * fields. Each updown group starts right after its plain group, e.g. green_7 is 2131100760 and
   * green_updown_1 is 2131100761.
   */
  public static int green_updown_1 = 2131100761;

  public static int green_updown_2 = 2131100762;

  public static int green_updown_3 = 2131100763;

  public static int green_updown_5 = 2131100764;

  public static int green_updown_6 = 2131100765;

  public static int green_updown_7 = 2131100766;

  public static int line_1 = 2131100771;

  public static int line_2 = 2131100772;

  public static int other_cyan_6 = 2131101434;

  public static int other_pink_6 = 2131101435;

  public static int other_purple_6 = 2131101436;

  public static int red_1 = 2131101459;

  public static int red_2 = 2131101460;

  public static int red_3 = 2131101461;

  public static int red_5 = 2131101462;

  public static int red_6 = 2131101463;

  public static int red_7 = 2131101464;

  public static int red_updown_1 = 2131101465;

  public static int red_updown_2 = 2131101466;

  public static int red_updown_3 = 2131101467;

  public static int red_updown_5 = 2131101468;

  public static int red_updown_6 = 2131101469;

  public static int red_updown_7 = 2131101470;

  public static int ripple_color_1 = 2131101473;

  public static int skeleton_color = 2131101491;

  public static int skeleton_shimmer = 2131101492;

  public static int toast_color_bg = 2131101506;

  public static int toast_color_text = 2131101507;

  public static int transparent = 2131101511;

  public static int yellow_1 = 2131101535;

  public static int yellow_2 = 2131101536;

  public static int yellow_3 = 2131101537;

  public static int yellow_5 = 2131101538;

  public static int yellow_6 = 2131101539;

  public static int yellow_7 = 2131101540;

  private R$color() {}
}
