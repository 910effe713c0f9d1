/*
 * Holds integer resource ids for the module's layouts, including the quick load-more item, the
 * refresh header, the setting item and two skeleton layouts.
 */
package com.lib.views;

public final class R$layout {
    public static int item_fl_quick_load_more = 2131558885;
    public static int layout_refresh_lottie_header = 2131559009;
    public static int merge_layout_setting_item = 2131559049;
    public static int skeleton_cl_common_rv_item = 2131559312;
    public static int skeleton_ll_common_list = 2131559313;

    private R$layout() {
    }
}
