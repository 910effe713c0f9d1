/*
 * Holds integer IDs for the chart's color resources as non-final public static fields, so none of
 * them can serve as a switch case label. All of them share the 0x7f06 high half. Unlike R$attr,
 * the values are neither consecutive nor fully sorted, so no ID should be derived from another by
 * adding an offset.
 */
package com.github.jalvitra.klinechart;

/**
 * Colors
 * Titled {@code R.color} in the real android app.
 */
public final class R$color {
    public static int chart_bac = 0x7f060069;
    public static int chart_background = 0x7f06006a;
    /**
     * The values skip here: chart_background is 0x7f06006a and this field is 0x7f06006c, with no
     * field at 0x7f06006b.
     */
    public static int chart_bg_white = 0x7f06006c;
    public static int chart_green = 0x7f060070;
    public static int chart_green_line = 0x7f060071;
    public static int chart_grid_line = 0x7f060072;
    public static int chart_last_line = 0x7f060073;
    public static int chart_last_text = 0x7f060074;
    public static int chart_line = 0x7f060075;
    public static int chart_line_background = 0x7f060076;
    public static int chart_ma10 = 0x7f060077;
    public static int chart_ma30 = 0x7f060078;
    public static int chart_ma5 = 0x7f060079;
    public static int chart_open = 0x7f06007a;
    public static int chart_point_bac = 0x7f06007b;
    public static int chart_red = 0x7f06007c;
    public static int chart_red_line = 0x7f06007d;
    public static int chart_selected_x_line = 0x7f06007e;
    public static int chart_selected_y_line = 0x7f06007f;
    public static int chart_selector = 0x7f060080;
    public static int chart_selector_stroke = 0x7f060081;
    public static int chart_sl = 0x7f060082;
    public static int chart_tab_background = 0x7f060083;
    public static int chart_tab_indicator = 0x7f060084;
    public static int chart_text = 0x7f060085;
    public static int chart_text_max_min = 0x7f060086;
    public static int chart_tp = 0x7f060087;
    public static int chart_white = 0x7f060088;
    public static int colorAccent = 0x7f0600ce;
    public static int colorPrimary = 0x7f060225;
    public static int colorPrimaryDark = 0x7f060235;
    public static int communityPostContentChartBoarder = 0x7f060404;
    /**
     * The color_dark group comes after communityPostContentChartBoarder but has lower values
     * (0x7f0602e6 against 0x7f060404). Field order here therefore follows neither name nor value.
     */
    public static int color_dark_bg = 0x7f0602e6;
    public static int color_dark_bg_bottom = 0x7f0602e7;
    public static int color_dark_center = 0x7f0602e9;
    public static int color_dark_green = 0x7f0602eb;
    public static int color_dark_green_chart = 0x7f0602ec;
    public static int color_dark_green_text = 0x7f0602ed;
    public static int color_dark_line = 0x7f0602ee;
    public static int color_dark_red = 0x7f0602ef;
    public static int color_dark_red_chart = 0x7f0602f0;
    public static int color_dark_red_text = 0x7f0602f1;
    public static int color_dark_text = 0x7f0602f4;
    public static int color_k_grid_line = 0x7f060329;
    public static int quiz_green = 0x7f060710;
    public static int quiz_red = 0x7f060711;

    /**
     * The private constructor keeps the class from being instantiated; it only serves as a holder
     * of static IDs.
     */
    private R$color() {}
}
