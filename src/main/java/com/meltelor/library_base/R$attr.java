/*
 * Maps each custom attribute name to a fixed int identifier, one public static field per name,
 * with no logic of its own. The same numbers reappear as entries in the R$styleable arrays, so a
 * field here and an array slot there describe the same attribute. Values ascend in the same order
 * as the names sorted by character code, with gaps where a number belongs to no field of this
 * class.
 */
package com.meltelor.library_base;

public final class R$attr {
    public static int backIcon = 2130968662;
    public static int backgroundColor = 2130968664;
    /**
     * The five bd fields hold consecutive values and fill R$styleable.BottomPopupHeaderBar in
     * exactly this order, so bdTitleText (2130968721) sits at index 2 there.
     */
    public static int bdIndicatorBackground = 2130968719;
    public static int bdShowIndicator = 2130968720;
    public static int bdTitleText = 2130968721;
    public static int bdTitleTextColor = 2130968722;
    public static int bdTitleTextSize = 2130968723;
    public static int bottomEdgeSwipeOffset = 2130968756;
    /**
     * The 38 bsb fields run without gaps from 2130968777 to 2130968814; in
     * R$styleable.BubbleSeekBar they take indices 1 through 38 in the same order, after one entry
     * at index 0 that is not a field of this class.
     */
    public static int bsb_always_show_bubble = 2130968777;
    public static int bsb_always_show_bubble_delay = 2130968778;
    public static int bsb_anim_duration = 2130968779;
    public static int bsb_auto_adjust_section_mark = 2130968780;
    public static int bsb_bubble_color = 2130968781;
    public static int bsb_bubble_text_color = 2130968782;
    public static int bsb_bubble_text_size = 2130968783;
    public static int bsb_bubble_thumb_space = 2130968784;
    public static int bsb_hide_bubble = 2130968785;
    public static int bsb_is_float_type = 2130968786;
    public static int bsb_max = 2130968787;
    public static int bsb_min = 2130968788;
    public static int bsb_progress = 2130968789;
    public static int bsb_rtl = 2130968790;
    public static int bsb_second_track_color = 2130968791;
    public static int bsb_second_track_size = 2130968792;
    public static int bsb_section_count = 2130968793;
    public static int bsb_section_text_color = 2130968794;
    public static int bsb_section_text_interval = 2130968795;
    public static int bsb_section_text_position = 2130968796;
    public static int bsb_section_text_size = 2130968797;
    public static int bsb_seek_by_section = 2130968798;
    public static int bsb_seek_step_section = 2130968799;
    public static int bsb_selected_section_mark_drawable = 2130968800;
    public static int bsb_show_progress_in_float = 2130968801;
    public static int bsb_show_section_mark = 2130968802;
    public static int bsb_show_section_text = 2130968803;
    public static int bsb_show_thumb_text = 2130968804;
    public static int bsb_thumb_color = 2130968805;
    public static int bsb_thumb_drawable = 2130968806;
    public static int bsb_thumb_radius = 2130968807;
    public static int bsb_thumb_radius_on_dragging = 2130968808;
    public static int bsb_thumb_text_color = 2130968809;
    public static int bsb_thumb_text_size = 2130968810;
    public static int bsb_touch_to_seek = 2130968811;
    public static int bsb_track_color = 2130968812;
    public static int bsb_track_size = 2130968813;
    public static int bsb_unselected_section_mark_drawable = 2130968814;
    public static int clickToClose = 2130968901;
    public static int cornerRadius = 2130969059;
    public static int drag_edge = 2130969134;
    public static int gradientColors = 2130969313;
    public static int leftEdgeSwipeOffset = 2130969587;
    public static int max = 2130969703;
    public static int minVisibleProgress = 2130969749;
    public static int progress = 2130969906;
    public static int rightEdgeSwipeOffset = 2130969967;
    public static int rightIcon1 = 2130969968;
    public static int rightIcon2 = 2130969969;
    /**
     * Only these five search fields live here; R$styleable.SearchView also lists 2130970035 and
     * 2130970037 between them, and neither number is a field of this class.
     */
    public static int searchBg = 2130970032;
    public static int searchHint = 2130970033;
    public static int searchHintColor = 2130970034;
    public static int searchIcon = 2130970036;
    public static int searchTextColor = 2130970038;
    public static int showBackButton = 2130970074;
    public static int show_mode = 2130970089;
    /**
     * The three sl values are consecutive and make up the whole R$styleable.SlideLayout array,
     * with duration first.
     */
    public static int sl_duration = 2130970137;
    public static int sl_enable = 2130970138;
    public static int sl_slideSlop = 2130970139;
    public static int titleBackground = 2130970466;
    public static int titleText = 2130970477;
    public static int titleTextColor = 2130970479;
    public static int topEdgeSwipeOffset = 2130970491;
    public static int triangle = 2130970517;

    /**
     * The private constructor keeps the class from being instantiated from outside, so its fields
     * are reached only statically.
     */
    private R$attr() {
    }
}
