/*
 * Holds the integer IDs of the chart's declared attributes, one public static field per attribute,
 * in alphabetical order by name. The IDs run consecutively from 0x7f040362 to 0x7f040386 with no
 * gaps. R$styleable.KLineChartView lists these same 37 values in the same order, so the two
 * classes must change together.
 */
package com.github.jalvitra.klinechart;

/**
 * Attributes
 * Titled {@code R.attr} in the real android app.
 */
public final class R$attr {
    /**
     * The fields are not final, so they are not compile-time constants and cannot be used as
     * switch case labels or annotation values.
     */
    public static int kc_background_color = 0x7f040362;
    public static int kc_candle_line_width = 0x7f040363;
    public static int kc_candle_solid = 0x7f040364;
    public static int kc_candle_width = 0x7f040365;
    public static int kc_d_color = 0x7f040366;
    public static int kc_dea_color = 0x7f040367;
    public static int kc_dif_color = 0x7f040368;
    public static int kc_dn_color = 0x7f040369;
    public static int kc_grid_line_color = 0x7f04036a;
    public static int kc_grid_line_width = 0x7f04036b;
    public static int kc_j_color = 0x7f04036c;
    public static int kc_k_color = 0x7f04036d;
    public static int kc_line_width = 0x7f04036e;
    public static int kc_ma10_color = 0x7f04036f;
    public static int kc_ma20_color = 0x7f040370;
    public static int kc_ma5_color = 0x7f040371;
    public static int kc_macd_color = 0x7f040372;
    public static int kc_macd_width = 0x7f040373;
    public static int kc_mb_color = 0x7f040374;
    public static int kc_open_text_size = 0x7f040375;
    public static int kc_point_width = 0x7f040376;
    public static int kc_ris3_color = 0x7f040377;
    public static int kc_rsi1_color = 0x7f040378;
    public static int kc_rsi2_color = 0x7f040379;
    public static int kc_selected_line_color = 0x7f04037a;
    public static int kc_selected_line_width = 0x7f04037b;
    public static int kc_selector_background_color = 0x7f04037c;
    public static int kc_selector_background_stroke_color = 0x7f04037d;
    public static int kc_selector_text_size = 0x7f04037e;
    public static int kc_setLastTextPaintColor = 0x7f04037f;
    public static int kc_setTimeLastLinePaintColor = 0x7f040380;
    public static int kc_tab_background_color = 0x7f040381;
    public static int kc_tab_indicator_color = 0x7f040382;
    public static int kc_tab_text_color = 0x7f040383;
    public static int kc_text_color = 0x7f040384;
    public static int kc_text_size = 0x7f040385;
    /**
     * This is the last ID in the run: 0x7f040386 minus 0x7f040362 is 0x24, which matches index 36,
     * the index R$styleable gives this attribute.
     */
    public static int kc_up_color = 0x7f040386;

    private R$attr() {}
}
