/*
 * Holds integer resource ids for the custom attributes used by this module's views, each a public
 * static int field. R$styleable repeats these same values as literals in its arrays, for example
 * 2130968736 for bet_hint_font at index 0 of BaseEditText.
 */
package com.lib.views;

public final class R$attr {
    public static int bet_hint_font = 2130968736;
    public static int bet_text_font = 2130968737;
    public static int scaleChildDirection = 2130970017;
    /**
     * The siv_ ids run consecutively from 2130970116 to 2130970128, in the same order as the
     * SettingItemView array.
     */
    public static int siv_bottom_line_color = 2130970116;
    public static int siv_bottom_line_padding_horizontal = 2130970117;
    public static int siv_left_icon = 2130970118;
    public static int siv_left_title = 2130970119;
    public static int siv_left_title_color = 2130970120;
    public static int siv_left_title_size = 2130970121;
    public static int siv_right_desc = 2130970122;
    public static int siv_right_desc_color = 2130970123;
    public static int siv_right_desc_size = 2130970124;
    public static int siv_show_bottom_line = 2130970125;
    public static int siv_show_right_arrow = 2130970126;
    public static int siv_show_switch = 2130970127;
    public static int siv_switch_checked = 2130970128;
    public static int sizeRatio = 2130970133;
    public static int snapEnabled = 2130970144;
    public static int snapGravity = 2130970145;
    public static int snapLastItem = 2130970146;
    public static int snapMaxFlingSizeFraction = 2130970147;
    public static int snapScrollMsPerInch = 2130970148;
    public static int snapToPadding = 2130970149;

    private R$attr() {
    }
}
