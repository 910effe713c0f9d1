/*
 * Static table of integer drawable resource ids for direction icons, ripple backgrounds and shape
 * backgrounds, held in non-final static fields. The class cannot be instantiated.
 */
package com.meltelor.libres;

public final class R$drawable {
  /**
   * The four ic_direction_* ids are consecutive, 2131231604 to 2131231607, in down, left, right,
   * up order.
   */
  public static int ic_direction_down = 2131231604;

  public static int ic_direction_left = 2131231605;

  public static int ic_direction_right = 2131231606;

  public static int ic_direction_up = 2131231607;

  public static int ic_orange_dark_attention = 2131231859;

  public static int ripple_common_button_bg = 2131232307;

  public static int ripple_item_default = 2131232308;

  public static int shape_brand6_l2_bg = 2131232379;

  public static int shape_center_popup_bg = 2131232389;

  public static int shape_common_bottom_dialog_bg = 2131232405;

  public static int shape_common_loading_bg = 2131232406;

  public static int shape_fill1_l1_bg = 2131232449;

  public static int shape_fill1_l2_bg = 2131232450;

  public static int shape_fill3_l1_bg = 2131232451;

  public static int shape_fill3_l2_bg = 2131232452;

  public static int shape_fill3_large_bg = 2131232453;

  private R$drawable() {}
}
