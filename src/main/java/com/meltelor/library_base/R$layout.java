/*
 * Assigns a fixed int identifier to each layout resource, one public static field per layout name,
 * with values ascending in name order.
 */
package com.meltelor.library_base;

public final class R$layout {
    public static int layout_bottom_popup_header_bar = 2131558994;
    public static int layout_common_empty_view = 2131558995;
    /**
     * Toast layouts come in dark and light variants for default, error, success and warning, and
     * each variant has its own identifier.
     */
    public static int layout_default_dark_toaster = 2131558999;
    public static int layout_default_light_toaster = 2131559001;
    public static int layout_error_drak_toast = 2131559004;
    public static int layout_error_light_toast = 2131559005;
    public static int layout_success_drak_toast = 2131559014;
    public static int layout_success_light_toast = 2131559015;
    public static int layout_warning_drak_toast = 2131559017;
    public static int layout_warning_light_toast = 2131559018;
    public static int merge_layout_title_bar = 2131559050;
    public static int popup_common_loading = 2131559156;
    public static int popup_double_action = 2131559170;
    public static int popup_select_base_url = 2131559266;
    public static int popup_single_action = 2131559277;

    /**
     * The private constructor means the class is never instantiated from outside and only its
     * static fields are used.
     */
    private R$layout() {
    }
}
