/*
 * Integer identifiers for the normal and selected images of the add and delete icons.
 */
package com.lzf.easyfloat;

public final class R$drawable {

    private R$drawable() {
    }

    public static int add_normal = 2131230854;
    public static int add_selected = 2131230855;
    public static int icon_delete_normal = 2131232174;
    public static int icon_delete_selected = 2131232175;
}
