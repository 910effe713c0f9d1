/*
 * Integer identifiers of the default add and close layouts.
 */
package com.lzf.easyfloat;

public final class R$layout {

    private R$layout() {
    }

    public static int default_add_layout = 2131558675;
    public static int default_close_layout = 2131558676;
}
