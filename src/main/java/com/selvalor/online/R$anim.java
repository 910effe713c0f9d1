/*
 * Holds the integer IDs of the app's animation resources, one public static int per animation, for
 * Android calls that take an animation resource ID. Every value here shares the upper bits 0x7f01.
 */
package com.selvalor.online;

public final class R$anim {
  public static int activity_community_tool_dismiss = 0x7f01000c;

  public static int activity_community_tool_show = 0x7f01000d;

  public static int activity_down_in = 0x7f01000e;

  public static int activity_down_out = 0x7f01000f;

  public static int alpha_none = 0x7f010010;

  public static int alpha_none_duration_150 = 0x7f010011;

  /**
   * The IDs are not contiguous. alpha_none_duration_150 is 0x7f010011 and dialog_bottom_in is
   * 0x7f01002e, so no ID can be derived by adding an offset to another.
   */
  public static int dialog_bottom_in = 0x7f01002e;

  public static int dialog_bottom_out = 0x7f01002f;

  public static int gallery_fade_in = 0x7f010031;

  public static int gallery_fade_out = 0x7f010032;

  public static int horizontal_transition_alpha_phone = 0x7f010037;

  public static int horizontal_transition_arrow = 0x7f010038;

  public static int horizontal_transition_target_phone = 0x7f010039;

  public static int in_bottom = 0x7f01003a;

  public static int no_anim_150 = 0x7f01004b;

  public static int out_top = 0x7f01004c;

  public static int popup_in_buy_deal = 0x7f010052;

  public static int popup_in_sell_deal = 0x7f010053;

  public static int popup_out_deal = 0x7f010054;

  public static int screen_zoom_in = 0x7f010055;

  public static int screen_zoom_out = 0x7f010056;

  /**
   * The private constructor prevents instances, because the class only holds static fields.
   */
  private R$anim() {
  }
}
