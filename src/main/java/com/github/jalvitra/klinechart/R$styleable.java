/*
 * Maps the chart view's attributes to positions in one array. KLineChartView holds the 37 R$attr
 * IDs in the same alphabetical order, and each KLineChartView_ field holds the index of its
 * attribute within that array. A value read through the array at a given index is therefore the
 * value of the attribute whose field holds that index. For that reason, the array order, the index
 * fields and R$attr must always change together.
 */
package com.github.jalvitra.klinechart;

/**
 * Defines on how to use the Styleables.
 * Titled {@code R.styleable} in the real android app.
 */
public final class R$styleable {
    /**
     * Indices start at 0 and rise by one per field. For example, KLineChartView_kc_candle_width is
     * 3, and KLineChartView[3] is 0x7f040365, which is R$attr.kc_candle_width.
     */
    public static int KLineChartView_kc_background_color = 0x00000000;
    public static int KLineChartView_kc_candle_line_width = 0x00000001;
    public static int KLineChartView_kc_candle_solid = 0x00000002;
    public static int KLineChartView_kc_candle_width = 0x00000003;
    public static int KLineChartView_kc_d_color = 0x00000004;
    public static int KLineChartView_kc_dea_color = 0x00000005;
    public static int KLineChartView_kc_dif_color = 0x00000006;
    public static int KLineChartView_kc_dn_color = 0x00000007;
    public static int KLineChartView_kc_grid_line_color = 0x00000008;
    public static int KLineChartView_kc_grid_line_width = 0x00000009;
    public static int KLineChartView_kc_j_color = 0x0000000A;
    public static int KLineChartView_kc_k_color = 0x0000000B;
    public static int KLineChartView_kc_line_width = 0x0000000C;
    public static int KLineChartView_kc_ma10_color = 0x0000000D;
    public static int KLineChartView_kc_ma20_color = 0x0000000E;
    public static int KLineChartView_kc_ma5_color = 0x0000000F;
    public static int KLineChartView_kc_macd_color = 0x00000010;
    public static int KLineChartView_kc_macd_width = 0x00000011;
    public static int KLineChartView_kc_mb_color = 0x00000012;
    public static int KLineChartView_kc_open_text_size = 0x00000013;
    public static int KLineChartView_kc_point_width = 0x00000014;
    public static int KLineChartView_kc_ris3_color = 0x00000015;
    public static int KLineChartView_kc_rsi1_color = 0x00000016;
    public static int KLineChartView_kc_rsi2_color = 0x00000017;
    public static int KLineChartView_kc_selected_line_color = 0x00000018;
    public static int KLineChartView_kc_selected_line_width = 0x00000019;
    public static int KLineChartView_kc_selector_background_color = 0x0000001A;
    public static int KLineChartView_kc_selector_background_stroke_color = 0x0000001B;
    public static int KLineChartView_kc_selector_text_size = 0x0000001C;
    public static int KLineChartView_kc_setLastTextPaintColor = 0x0000001D;
    public static int KLineChartView_kc_setTimeLastLinePaintColor = 0x0000001E;
    public static int KLineChartView_kc_tab_background_color = 0x0000001F;
    public static int KLineChartView_kc_tab_indicator_color = 0x00000020;
    public static int KLineChartView_kc_tab_text_color = 0x00000021;
    public static int KLineChartView_kc_text_color = 0x00000022;
    public static int KLineChartView_kc_text_size = 0x00000023;
    /**
     * This is index 36, the last valid position in the 37-entry array; any index at or above 37
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static int KLineChartView_kc_up_color = 0x00000024;

    /**
     * Entries must stay in this order to match the index fields. Inserting an attribute in the
     * middle shifts every later index by one, and a stale index would silently read a neighbouring
     * attribute's value.
     */
    public static int[] KLineChartView = {
            0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365, 0x7f040366, 0x7f040367,
            0x7f040368, 0x7f040369, 0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d,
            0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373,
            0x7f040374, 0x7f040375, 0x7f040376, 0x7f040377, 0x7f040378, 0x7f040379,
            0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f,
            0x7f040380, 0x7f040381, 0x7f040382, 0x7f040383, 0x7f040384, 0x7f040385,
            0x7f040386
    };

    private R$styleable() {}
}
