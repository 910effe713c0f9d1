/*
 * Holds integer resource ids for view ids in this module, such as the load-more state views and
 * the parts of a setting item.
 */
package com.lib.views;

public final class R$id {
    public static int bottom = 2131361952;
    public static int center = 2131362012;
    public static int end = 2131362344;
    public static int iv_left_icon = 2131363232;
    public static int iv_right_arrow = 2131363280;
    /**
     * The four load_more_ ids are consecutive, 2131363605 to 2131363608, and the three loading_
     * ids follow at 2131363611 to 2131363613.
     */
    public static int load_more_load_complete_view = 2131363605;
    public static int load_more_load_end_view = 2131363606;
    public static int load_more_load_fail_view = 2131363607;
    public static int load_more_loading_view = 2131363608;
    public static int loading_lottie = 2131363611;
    public static int loading_progress = 2131363612;
    public static int loading_text = 2131363613;
    public static int start = 2131364236;
    public static int switch_button = 2131364528;
    public static int top = 2131364607;
    public static int tv_left_title = 2131365893;
    public static int tv_prompt = 2131365993;
    public static int tv_right_desc = 2131366026;
    public static int v_bottom_line = 2131366173;

    private R$id() {
    }
}
