/*
 * Pairs each styleable's array of attribute ids with index constants into that array, for reading
 * attributes such as those of SettingItemView. Each index constant names a position in its array,
 * so GravitySnapRecyclerView_snapMaxFlingSizeFraction = 3 selects 2130970147, the same value as
 * R$attr.snapMaxFlingSizeFraction.
 */
package com.lib.views;

public final class R$styleable {
    /**
     * Fields without an initializer, such as this one, default to 0 and so name the first entry of
     * their array.
     */
    public static int BaseEditText_bet_hint_font;
    public static int BaseEditText_bet_text_font = 1;
    public static int FixDragLayout_android_orientation;
    public static int FixDragLayout_scaleChildDirection = 1;
    public static int GravitySnapRecyclerView_snapEnabled;
    public static int GravitySnapRecyclerView_snapGravity = 1;
    public static int GravitySnapRecyclerView_snapLastItem = 2;
    public static int GravitySnapRecyclerView_snapMaxFlingSizeFraction = 3;
    public static int GravitySnapRecyclerView_snapScrollMsPerInch = 4;
    public static int GravitySnapRecyclerView_snapToPadding = 5;
    public static int RatioFrameLayout_sizeRatio;
    public static int[] BaseEditText = {2130968736, 2130968737};
    /**
     * Index 0 holds 16842948, named by FixDragLayout_android_orientation, ahead of this module's
     * scaleChildDirection id at index 1.
     */
    public static int[] FixDragLayout = {16842948, 2130970017};
    public static int[] GravitySnapRecyclerView = {2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149};
    public static int[] RatioFrameLayout = {2130970133};
    public static int SettingItemView_siv_bottom_line_color = 0;
    public static int SettingItemView_siv_bottom_line_padding_horizontal = 1;
    public static int SettingItemView_siv_left_icon = 2;
    public static int SettingItemView_siv_left_title = 3;
    public static int SettingItemView_siv_left_title_color = 4;
    public static int SettingItemView_siv_left_title_size = 5;
    public static int SettingItemView_siv_right_desc = 6;
    public static int SettingItemView_siv_right_desc_color = 7;
    public static int SettingItemView_siv_right_desc_size = 8;
    public static int SettingItemView_siv_show_bottom_line = 9;
    public static int SettingItemView_siv_show_right_arrow = 10;
    public static int SettingItemView_siv_show_switch = 11;
    public static int SettingItemView_siv_switch_checked = 12;
    /**
     * Thirteen ids in the same order as the SettingItemView_ indices 0 through 12, so
     * siv_show_switch at index 11 reads 2130970127.
     */
    public static int[] SettingItemView = {2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128};

    private R$styleable() {
    }
}
