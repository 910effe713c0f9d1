/*
 * Maps each animation name to an int identifier held in a public static field, with a private
 * constructor so the class serves only as a static table. Every value starts with 0x7f01, and
 * values rise as the names go down the list in alphabetical order, so a new entry keeps both
 * orders only if its number falls between its neighbours.
 */
package com.scwang.smart.refresh.header.two.level;

/**
 * Being final, the class cannot be subclassed to add or shadow fields, so every read goes through
 * R$anim directly.
 */
public final class R$anim {
  /**
   * The fields are static but not final, so they are not compile-time constants: they cannot serve
   * as switch case labels, and any code that reaches them can reassign one, changing what every
   * later read sees. The abc_ entries run 0x7f010000 to 0x7f01000b with no gaps.
   */
  public static int abc_fade_in = 0x7f010000;
  public static int abc_fade_out = 0x7f010001;
  public static int abc_grow_fade_in_from_bottom = 0x7f010002;
  public static int abc_popup_enter = 0x7f010003;
  public static int abc_popup_exit = 0x7f010004;
  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
  public static int abc_slide_in_bottom = 0x7f010006;
  public static int abc_slide_in_top = 0x7f010007;
  public static int abc_slide_out_bottom = 0x7f010008;
  public static int abc_slide_out_top = 0x7f010009;
  public static int abc_tooltip_enter = 0x7f01000a;
  public static int abc_tooltip_exit = 0x7f01000b;
  /**
   * No field here holds 0x7f01000c to 0x7f01001b, sixteen numbers, so btn_ begins at 0x7f01001c;
   * arithmetic over the range would land on values with no name in this class.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001c;
  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001d;
  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01001e;
  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001f;
  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010020;
  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010021;
  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010022;
  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010023;
  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010024;
  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010025;
  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010026;
  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010027;
  /**
   * Smaller skips recur: 0x28 and 0x29 before design_, 0x2e and 0x2f before fragment_, and 0x31 to
   * 0x3a before linear_.
   */
  public static int design_bottom_sheet_slide_in = 0x7f01002a;
  public static int design_bottom_sheet_slide_out = 0x7f01002b;
  public static int design_snackbar_in = 0x7f01002c;
  public static int design_snackbar_out = 0x7f01002d;
  public static int fragment_fast_out_extra_slow_in = 0x7f010030;
  public static int linear_indeterminate_line1_head_interpolator = 0x7f01003b;
  public static int linear_indeterminate_line1_tail_interpolator = 0x7f01003c;
  public static int linear_indeterminate_line2_head_interpolator = 0x7f01003d;
  public static int linear_indeterminate_line2_tail_interpolator = 0x7f01003e;
  /**
   * From here m3_ (0x3f to 0x46) and mtrl_ (0x47 to 0x49) follow on with no break.
   */
  public static int m3_bottom_sheet_slide_in = 0x7f01003f;
  public static int m3_bottom_sheet_slide_out = 0x7f010040;
  public static int m3_motion_fade_enter = 0x7f010041;
  public static int m3_motion_fade_exit = 0x7f010042;
  public static int m3_side_sheet_enter_from_left = 0x7f010043;
  public static int m3_side_sheet_enter_from_right = 0x7f010044;
  public static int m3_side_sheet_exit_to_left = 0x7f010045;
  public static int m3_side_sheet_exit_to_right = 0x7f010046;
  public static int mtrl_bottom_sheet_slide_in = 0x7f010047;
  public static int mtrl_bottom_sheet_slide_out = 0x7f010048;
  public static int mtrl_card_lowers_interpolator = 0x7f010049;

  /**
   * The private constructor blocks instantiation from outside, since the class carries only static
   * data.
   */
  private R$anim() {}
}
