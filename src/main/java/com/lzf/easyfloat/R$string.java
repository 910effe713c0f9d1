/*
 * Integer identifiers of the app name string and the strings for adding and deleting the floating
 * window.
 */
package com.lzf.easyfloat;

public final class R$string {

    private R$string() {
    }

    public static int add_floating_window = 2131951703;
    public static int app_name = 2131951739;
    public static int delete_floating_window = 2131952402;
}
