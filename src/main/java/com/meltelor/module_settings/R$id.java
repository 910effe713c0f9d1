/*
 * Holds one public static int identifier per view id name of the settings module, with values
 * rising in the same order as the sorted field names and no two equal.
 */
package com.meltelor.module_settings;

public final class R$id {
    /**
     * Values are not contiguous: bottom_dialog_tv is 2131361955 but the next field is 2131361974,
     * so ids must be looked up by name rather than stepped from one to the next.
     */
    public static int bottom_dialog_tv = 2131361955;
    /**
     * The twelve btn_ fields take consecutive values from 2131361974 to 2131361985.
     */
    public static int btn_blue_warning_popup = 2131361974;
    public static int btn_default_toast = 2131361975;
    public static int btn_double_action_popup = 2131361976;
    public static int btn_error_popup = 2131361977;
    public static int btn_error_toast = 2131361978;
    public static int btn_non_dismissible_popup = 2131361979;
    public static int btn_popup_with_note = 2131361980;
    public static int btn_single_action_popup = 2131361981;
    public static int btn_success_popup = 2131361982;
    public static int btn_success_toast = 2131361983;
    public static int btn_warning_toast = 2131361984;
    public static int btn_yellow_warning_popup = 2131361985;
    public static int content_tv = 2131362240;
    public static int delete_img = 2131362279;
    public static int divider_view = 2131362303;
    public static int etFeedbackContent = 2131362360;
    public static int etFeedbackEmailValue = 2131362361;
    public static int header_bar = 2131362655;
    /**
     * img_theme_three sorts before img_theme_two, so its value 2131362742 is lower than that of
     * two, 2131362743.
     */
    public static int img_theme_one = 2131362741;
    public static int img_theme_three = 2131362742;
    public static int img_theme_two = 2131362743;
    public static int include_preview_view = 2131362751;
    public static int include_submit_view = 2131362752;
    /**
     * Uppercase letters sort before underscore, which is why ivState (2131363068) comes before
     * iv_item_language (2131363215).
     */
    public static int ivState = 2131363068;
    public static int iv_item_language = 2131363215;
    public static int light_desc_tv = 2131363329;
    public static int light_tv = 2131363330;
    public static int llAttention = 2131363362;
    public static int llFeedbackType = 2131363407;
    public static int photo_img = 2131363836;
    public static int rl_day = 2131363993;
    public static int rl_language_hk = 2131364000;
    public static int rl_night = 2131364001;
    public static int rl_system = 2131364008;
    public static int rv = 2131364020;
    public static int rvFeedback = 2131364045;
    public static int rv_forced_update = 2131364096;
    public static int rv_language = 2131364102;
    public static int rv_update = 2131364121;
    public static int sbGreenRed = 2131364127;
    public static int sbRedGreen = 2131364130;
    public static int siv_chart_line = 2131364174;
    public static int siv_close_position = 2131364175;
    public static int siv_open_order = 2131364176;
    public static int siv_order_popup = 2131364177;
    public static int stv_forced_update = 2131364465;
    public static int stv_update_cancel = 2131364509;
    public static int stv_update_confirm = 2131364510;
    public static int submit_tv = 2131364520;
    public static int tvFeedbackAttention = 2131364948;
    public static int tvFeedbackContentKey = 2131364949;
    public static int tvFeedbackContentValue = 2131364950;
    public static int tvFeedbackEmailContentKey = 2131364951;
    public static int tvFeedbackEmailContentValue = 2131364952;
    public static int tvFeedbackEmailKey = 2131364953;
    public static int tvFeedbackKey = 2131364954;
    public static int tvFeedbackTips = 2131364955;
    public static int tvFeedbackTypeValue = 2131364956;
    public static int tvGreenRed = 2131365030;
    public static int tvRedGreen = 2131365415;
    public static int tvTypeContentKey = 2131365638;
    public static int tvTypeContentValue = 2131365639;
    public static int tvTypeKey = 2131365640;
    public static int tvUpDown = 2131365646;
    public static int tv_item_common_text = 2131365833;
    public static int tv_item_language = 2131365855;
    /**
     * update_hint here is 2131366165, while R$string.update_hint is 2131954291, so the same name
     * means different values in each holder and callers must pick the class explicitly.
     */
    public static int update_hint = 2131366165;
    public static int view_line = 2131366338;
    public static int xpopup_bottom_tv = 2131366414;

    /**
     * The private constructor means no instance is ever created, and only the static fields are
     * used.
     */
    private R$id() {
    }
}
