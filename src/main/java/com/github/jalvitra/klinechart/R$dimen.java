/*
 * Holds integer IDs for the chart's dimension resources as non-final public static fields. All of
 * them share the 0x7f07 high half and are listed in ascending order, though not consecutively, so
 * no ID should be computed from another by offset.
 */
package com.github.jalvitra.klinechart;

/**
 * Dimensions
 * Titled {@code R.dimen} in the real android app.
 */
public final class R$dimen {
    public static int chart_0_5dp = 0x7f070060;
    public static int chart_bottom_padding = 0x7f070061;
    public static int chart_candle_line_width = 0x7f070062;
    public static int chart_candle_width = 0x7f070063;
    public static int chart_grid_line_width = 0x7f070064;
    public static int chart_line_width = 0x7f070065;
    public static int chart_point_width = 0x7f070066;
    public static int chart_selector_text_size = 0x7f070067;
    public static int chart_text_size = 0x7f070068;
    public static int chart_top_padding = 0x7f070069;
    public static int child_top_padding = 0x7f07007d;
    public static int ma_line = 0x7f07028c;

    private R$dimen() {}
}
