/*
 * Holds public static int identifiers named after drawables, read by field name; the fields are
 * not final, so callers read the current value at runtime.
 */
package com.meltelor.module_settings;

public final class R$drawable {
    public static int ic_setting_add = 2131232037;
    public static int ic_setting_close = 2131232038;
    public static int ic_setting_green_red = 2131232039;
    public static int ic_setting_red_green = 2131232040;
    public static int ic_setting_selected = 2131232041;
    public static int ic_setting_unselected = 2131232042;
    public static int icon_check = 2131232169;

    private R$drawable() {
    }
}
