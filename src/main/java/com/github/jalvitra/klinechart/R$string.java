package com.github.jalvitra.klinechart;

/**
 * Strings
 * Titled {@code R.string} in the real android app.
 */
public final class R$string {
    /**
     * Type byte 0x13 marks strings. The values rise with declaration order but are widely spaced.
     */
    public static int app_name = 0x7f13007b;
    public static int c = 0x7f130120;
    public static int h = 0x7f130449;
    public static int l = 0x7f1305a9;
    public static int o = 0x7f13073c;
    public static int open = 0x7f130745;
    public static int sl = 0x7f13096b;
    public static int tp = 0x7f130a47;

    private R$string() {}
}
