/*
 * Holds public static int identifiers named after the settings module's layouts, in sorted-name
 * order with rising values; the fields are mutable, so a reassignment anywhere changes what every
 * reader sees.
 */
package com.meltelor.module_settings;

public final class R$layout {
    public static int activity_display_setting = 2131558498;
    public static int activity_feedback = 2131558507;
    public static int activity_language_setting = 2131558530;
    public static int activity_project_tools = 2131558561;
    public static int activity_theme_setting = 2131558585;
    public static int fragment_test_bottom_dialog = 2131558816;
    public static int include_preview_my_feedback = 2131558832;
    public static int include_submit_my_feedback = 2131558833;
    public static int item_rv_add_photo = 2131558952;
    public static int item_rv_feedback_image = 2131558956;
    public static int item_rv_feedback_type = 2131558957;
    public static int item_rv_language_setting = 2131558961;
    public static int item_rv_updatae_text = 2131558962;
    public static int layout_default_xml = 2131559002;
    public static int popup_feedback_type = 2131559172;
    public static int popup_forced_update = 2131559179;
    public static int popup_normal_update = 2131559226;
    public static int popup_x_test = 2131559307;

    /**
     * No instance can be created, and the class exists only for its static fields.
     */
    private R$layout() {
    }
}
