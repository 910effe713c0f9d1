/*
 * Static table of integer dimension resource ids, grouped by name prefix into radius, spacing and
 * text entries. Like the other R$ tables, the fields are non-final statics and the private
 * constructor blocks instantiation.
 */
package com.meltelor.libres;

public final class R$dimen {
  public static int button_radius_large = 2131165273;

  public static int button_radius_small = 2131165274;

  public static int card_radius_l1 = 2131165275;

  public static int card_radius_l2 = 2131165276;

  public static int input_radius_l1 = 2131165443;

  public static int input_radius_l2 = 2131165444;

  public static int popup_radius_l1 = 2131166097;

  public static int popup_radius_l2 = 2131166098;

  public static int r_full = 2131166104;

  public static int r_l = 2131166105;

  public static int r_m = 2131166106;

  public static int r_none = 2131166107;

  public static int r_sm = 2131166108;

  public static int r_xl = 2131166109;

  public static int search_radius = 2131166111;

  /**
   * Fields follow alphabetical order, not size order, so spacing_2xl and spacing_2xs are
   * neighbours and spacing_l comes after spacing_6xl. The ids still rise in that same order, from
   * 2131166118 to 2131166132.
   */
  public static int spacing_2xl = 2131166118;

  public static int spacing_2xs = 2131166119;

  public static int spacing_3xl = 2131166120;

  public static int spacing_3xs = 2131166121;

  public static int spacing_4xl = 2131166122;

  public static int spacing_4xs = 2131166123;

  public static int spacing_5xl = 2131166124;

  public static int spacing_5xs = 2131166125;

  public static int spacing_6xl = 2131166126;

  public static int spacing_l = 2131166127;

  public static int spacing_m = 2131166128;

  public static int spacing_none = 2131166129;

  public static int spacing_s = 2131166130;

  public static int spacing_xl = 2131166131;

  public static int spacing_xs = 2131166132;

  public static int tag_radius = 2131166133;

  /**
   * Each text_* name ends with a number, from 10 on text_xs_10 up to 54 on text_7xl_54. The field
   * value is the resource id, not that number.
   */
  public static int text_2xl_20 = 2131166148;

  public static int text_3xl_22 = 2131166149;

  public static int text_4xl_24 = 2131166150;

  public static int text_5xl_28 = 2131166151;

  public static int text_6xl_32 = 2131166152;

  public static int text_7xl_54 = 2131166153;

  public static int text_l_16 = 2131166154;

  public static int text_m_14 = 2131166155;

  public static int text_s_12 = 2131166156;

  public static int text_xl_18 = 2131166157;

  public static int text_xs_10 = 2131166158;

  private R$dimen() {}
}
