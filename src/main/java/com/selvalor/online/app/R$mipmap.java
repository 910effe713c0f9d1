/*
 * Launcher icon resource ids, held as mutable static ints; the private constructor blocks
 * instantiation.
 */
package com.selvalor.online.app;

public final class R$mipmap {

    public static int ic_launcher = 2131755153;

    public static int ic_launcher_background = 2131755154;

    public static int ic_launcher_foreground = 2131755155;

    public static int ic_launcher_round = 2131755156;

    private R$mipmap() {
    }
}
