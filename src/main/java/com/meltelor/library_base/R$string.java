/*
 * Holds a fixed int identifier for each string resource, one public static field per name; the
 * text itself is not stored here and is reached through these numbers.
 */
package com.meltelor.library_base;

public final class R$string {
    /**
     * Values rise with the names in character-code order, from cancel to warning_no_permission,
     * with gaps between groups.
     */
    public static int cancel = 2131951927;
    public static int colon_text = 2131952196;
    public static int common_placeholder = 2131952242;
    public static int confirm = 2131952312;
    public static int empty_data_text = 2131952480;
    public static int load_complete = 2131953137;
    public static int load_end = 2131953138;
    public static int load_failed = 2131953139;
    public static int load_finish = 2131953140;
    public static int loading = 2131953141;
    public static int net_error_tip = 2131953398;
    public static int picture_jurisdiction = 2131953592;
    public static int project_tool_change_url = 2131953716;
    public static int project_tool_desc = 2131953717;
    public static int project_tool_title = 2131953718;
    public static int register = 2131953848;
    public static int sample1 = 2131953895;
    public static int sample2 = 2131953896;
    public static int slash_text = 2131954032;
    public static int warning_no_permission = 2131954419;

    /**
     * Private to stop instantiation.
     */
    private R$string() {
    }
}
