/*
 * Holds public static int identifiers named after the settings module's strings, declared in
 * sorted-name order with rising values, with only static fields and a private constructor.
 */
package com.meltelor.module_settings;

public final class R$string {
    public static int android_download_failed = 2131951726;
    public static int cancel = 2131951927;
    public static int confirm = 2131952312;
    public static int confirm_update = 2131952321;
    public static int contact_information = 2131952323;
    public static int content_not_empty = 2131952324;
    public static int display_setup = 2131952452;
    public static int email_not_empty = 2131952478;
    /**
     * The seven feedback entries take consecutive values from 2131952579 to 2131952585.
     */
    public static int feedback = 2131952579;
    public static int feedback_bottom_attention = 2131952580;
    public static int feedback_content_title = 2131952581;
    public static int feedback_modify = 2131952582;
    public static int feedback_success = 2131952583;
    public static int feedback_type_hint = 2131952584;
    public static int feedback_type_title = 2131952585;
    public static int green_red = 2131952703;
    public static int kyc_upload_id_uploading = 2131953055;
    public static int language_select = 2131953066;
    public static int language_success = 2131953067;
    public static int latest_version = 2131953070;
    public static int media_pic_choose_tips_1 = 2131953277;
    public static int module_name = 2131953314;
    public static int network_problem = 2131953408;
    public static int open_order_prompt = 2131953482;
    public static int order_popup = 2131953512;
    public static int please_feedback_content = 2131953612;
    public static int please_input_phone_email = 2131953614;
    public static int position_prompt = 2131953684;
    public static int red_green = 2131953847;
    public static int show_chart_line = 2131954017;
    public static int submit = 2131954132;
    /**
     * The five theme_ entries take consecutive values from 2131954222 to 2131954226.
     */
    public static int theme_dark = 2131954222;
    public static int theme_light = 2131954223;
    public static int theme_setup = 2131954224;
    public static int theme_system = 2131954225;
    public static int theme_system_desc = 2131954226;
    public static int up_down_setting = 2131954290;
    /**
     * update_hint is 2131954291 here but 2131366165 in R$id, so using the R$id value where a
     * string id is expected refers to a different value.
     */
    public static int update_hint = 2131954291;

    /**
     * Private, so the class is never instantiated.
     */
    private R$string() {
    }
}
