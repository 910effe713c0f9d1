/*
 * Gives each view identifier a fixed int value, one public static field per name, and holds
 * nothing else. Values rise with the names in character-code order, as in the other tables of this
 * package.
 */
package com.meltelor.library_base;

public final class R$id {
    /**
     * The api_pre, api_release and api_test groups take nine consecutive values, 2131361906 to
     * 2131361914, three per group in cl, tv, view order.
     */
    public static int api_pre_cl = 2131361906;
    public static int api_pre_tv = 2131361907;
    public static int api_pre_view = 2131361908;
    public static int api_release_cl = 2131361909;
    public static int api_release_tv = 2131361910;
    public static int api_release_view = 2131361911;
    public static int api_test_cl = 2131361912;
    public static int api_test_tv = 2131361913;
    public static int api_test_view = 2131361914;
    public static int back_img = 2131361933;
    public static int below_section_mark = 2131361946;
    public static int bottom_sides = 2131361957;
    public static int cancel_tv = 2131361998;
    public static int confirm_tv = 2131362229;
    public static int content_tv = 2131362240;
    public static int indicator_view = 2131362758;
    public static int iv_right_icon1 = 2131363281;
    public static int iv_right_icon2 = 2131363282;
    public static int lay_down = 2131363317;
    public static int loadProgress = 2131363602;
    public static int message_tv = 2131363663;
    public static int note_tv = 2131363755;
    public static int pre_url_tv = 2131363858;
    public static int pull_out = 2131363871;
    public static int release_url_tv = 2131363907;
    public static int sides = 2131364169;
    public static int test_url_tv = 2131364553;
    public static int textTitle = 2131364562;
    public static int title_left_img = 2131364591;
    public static int title_tv = 2131364593;

    /**
     * Private so the class cannot be instantiated; callers read the fields statically.
     */
    private R$id() {
    }
}
