/*
 * Integer view identifiers held in static, non-final fields; the private constructor keeps the
 * class from being instantiated.
 */
package com.lzf.easyfloat;

public final class R$id {

    private R$id() {
    }

    public static int circle = 2131362034;
    public static int iv_add = 2131363147;
    public static int iv_delete = 2131363183;
    public static int oval = 2131363807;
    public static int rect = 2131363894;
    public static int tv_add = 2131365721;
    public static int tv_delete = 2131365803;
}
