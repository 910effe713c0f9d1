package com.meltelor.library_base;

public final class R$styleable {
    /**
     * The entries equal R$attr's five bd values in order, so BottomPopupHeaderBar_bdTitleText = 2
     * selects 2130968721, the bdTitleText identifier.
     */
    public static int[] BottomPopupHeaderBar = {2130968719, 2130968720, 2130968721, 2130968722, 2130968723};
    public static int BottomPopupHeaderBar_bdIndicatorBackground = 0;
    public static int BottomPopupHeaderBar_bdShowIndicator = 1;
    public static int BottomPopupHeaderBar_bdTitleText = 2;
    public static int BottomPopupHeaderBar_bdTitleTextColor = 3;
    public static int BottomPopupHeaderBar_bdTitleTextSize = 4;
    /**
     * The BubbleSeekBar array is declared at the end of the class; android_enabled = 0 points at
     * its only entry that is not an R$attr value, while indices 1 to 38 follow the bsb fields in
     * order.
     */
    public static int BubbleSeekBar_android_enabled = 0;
    public static int BubbleSeekBar_bsb_always_show_bubble = 1;
    public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
    public static int BubbleSeekBar_bsb_anim_duration = 3;
    public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
    public static int BubbleSeekBar_bsb_bubble_color = 5;
    public static int BubbleSeekBar_bsb_bubble_text_color = 6;
    public static int BubbleSeekBar_bsb_bubble_text_size = 7;
    public static int BubbleSeekBar_bsb_bubble_thumb_space = 8;
    public static int BubbleSeekBar_bsb_hide_bubble = 9;
    public static int BubbleSeekBar_bsb_is_float_type = 10;
    public static int BubbleSeekBar_bsb_max = 11;
    public static int BubbleSeekBar_bsb_min = 12;
    public static int BubbleSeekBar_bsb_progress = 13;
    public static int BubbleSeekBar_bsb_rtl = 14;
    public static int BubbleSeekBar_bsb_second_track_color = 15;
    public static int BubbleSeekBar_bsb_second_track_size = 16;
    public static int BubbleSeekBar_bsb_section_count = 17;
    public static int BubbleSeekBar_bsb_section_text_color = 18;
    public static int BubbleSeekBar_bsb_section_text_interval = 19;
    public static int BubbleSeekBar_bsb_section_text_position = 20;
    public static int BubbleSeekBar_bsb_section_text_size = 21;
    public static int BubbleSeekBar_bsb_seek_by_section = 22;
    public static int BubbleSeekBar_bsb_seek_step_section = 23;
    public static int BubbleSeekBar_bsb_selected_section_mark_drawable = 24;
    public static int BubbleSeekBar_bsb_show_progress_in_float = 25;
    public static int BubbleSeekBar_bsb_show_section_mark = 26;
    public static int BubbleSeekBar_bsb_show_section_text = 27;
    public static int BubbleSeekBar_bsb_show_thumb_text = 28;
    public static int BubbleSeekBar_bsb_thumb_color = 29;
    public static int BubbleSeekBar_bsb_thumb_drawable = 30;
    public static int BubbleSeekBar_bsb_thumb_radius = 31;
    public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 32;
    public static int BubbleSeekBar_bsb_thumb_text_color = 33;
    public static int BubbleSeekBar_bsb_thumb_text_size = 34;
    public static int BubbleSeekBar_bsb_touch_to_seek = 35;
    public static int BubbleSeekBar_bsb_track_color = 36;
    public static int BubbleSeekBar_bsb_track_size = 37;
    public static int BubbleSeekBar_bsb_unselected_section_mark_drawable = 38;
    /**
     * Each of the seven entries equals one R$attr field; for example, HeaderBar_showBackButton = 3
     * reads slot 3, value 2130970074, which is R$attr.showBackButton.
     */
    public static int[] HeaderBar = {2130968662, 2130969968, 2130969969, 2130970074, 2130970466, 2130970477, 2130970479};
    public static int HeaderBar_backIcon = 0;
    public static int HeaderBar_rightIcon1 = 1;
    public static int HeaderBar_rightIcon2 = 2;
    public static int HeaderBar_showBackButton = 3;
    public static int HeaderBar_titleBackground = 4;
    public static int HeaderBar_titleText = 5;
    public static int HeaderBar_titleTextColor = 6;
    /**
     * These indices come before the array they describe, and only the slot numbers matter: slot 5
     * holds 2130969906, which is R$attr.progress, and slot 3 holds R$attr.max.
     */
    public static int MultiColorProgressBar_backgroundColor = 0;
    public static int MultiColorProgressBar_cornerRadius = 1;
    public static int MultiColorProgressBar_gradientColors = 2;
    public static int MultiColorProgressBar_max = 3;
    public static int MultiColorProgressBar_minVisibleProgress = 4;
    public static int MultiColorProgressBar_progress = 5;
    public static int[] MultiColorProgressBar = {2130968664, 2130969059, 2130969313, 2130969703, 2130969749, 2130969906};
    /**
     * The android_ indices are declared out of numeric order but still cover slots 0 through 6;
     * for example, android_textAppearance = 0 is the first array entry and android_focusable = 1
     * the second.
     */
    public static int SearchView_android_focusable = 1;
    public static int SearchView_android_hint = 4;
    public static int SearchView_android_imeOptions = 6;
    public static int SearchView_android_inputType = 5;
    public static int SearchView_android_maxWidth = 2;
    public static int SearchView_android_text = 3;
    public static int SearchView_android_textAppearance = 0;
    /**
     * Indices 7 to 32 point at entries from 2130968633 upward. Only five of them match fields of
     * R$attr: searchBg (22), searchHint (23), searchHintColor (24), searchIcon (26) and
     * searchTextColor (28). Others, such as slot 25, have no field in this package's R$attr.
     */
    public static int SearchView_animateMenuItems = 7;
    public static int SearchView_animateNavigationIcon = 8;
    public static int SearchView_autoShowKeyboard = 9;
    public static int SearchView_backHandlingEnabled = 10;
    public static int SearchView_backgroundTint = 11;
    public static int SearchView_closeIcon = 12;
    public static int SearchView_commitIcon = 13;
    public static int SearchView_defaultQueryHint = 14;
    public static int SearchView_goIcon = 15;
    public static int SearchView_headerLayout = 16;
    public static int SearchView_hideNavigationIcon = 17;
    public static int SearchView_iconifiedByDefault = 18;
    public static int SearchView_layout = 19;
    public static int SearchView_queryBackground = 20;
    public static int SearchView_queryHint = 21;
    public static int SearchView_searchBg = 22;
    public static int SearchView_searchHint = 23;
    public static int SearchView_searchHintColor = 24;
    public static int SearchView_searchHintIcon = 25;
    public static int SearchView_searchIcon = 26;
    public static int SearchView_searchPrefixText = 27;
    public static int SearchView_searchTextColor = 28;
    public static int SearchView_submitBackground = 29;
    public static int SearchView_suggestionRowLayout = 30;
    public static int SearchView_useDrawerArrowDrawable = 31;
    public static int SearchView_voiceIcon = 32;
    /**
     * The array has 33 entries for indices 0 through 32; the first seven belong to the android_
     * indices and the rest ascend from 2130968633.
     */
    public static int[] SearchView = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634, 2130968653, 2130968661, 2130968675, 2130968906, 2130969008, 2130969101, 2130969312, 2130969332, 2130969342, 2130969367, 2130969502, 2130969930, 2130969931, 2130970032, 2130970033, 2130970034, 2130970035, 2130970036, 2130970037, 2130970038, 2130970313, 2130970322, 2130970538, 2130970554};
    /**
     * As with SearchView, the android_ indices are listed out of order; they fill slots 0 to 7,
     * and triangle takes the last slot, 8, whose entry 2130970517 equals R$attr.triangle.
     */
    public static int SlantedTextView_android_colorBackground = 0;
    public static int SlantedTextView_android_gravity = 4;
    public static int SlantedTextView_android_paddingHorizontal = 6;
    public static int SlantedTextView_android_paddingVertical = 7;
    public static int SlantedTextView_android_text = 5;
    public static int SlantedTextView_android_textColor = 3;
    public static int SlantedTextView_android_textSize = 1;
    public static int SlantedTextView_android_textStyle = 2;
    public static int SlantedTextView_triangle = 8;
    /**
     * These three indices point into SlideLayout, whose entries are the consecutive R$attr sl
     * values, with duration at 0.
     */
    public static int SlideLayout_sl_duration = 0;
    public static int SlideLayout_sl_enable = 1;
    public static int SlideLayout_sl_slideSlop = 2;
    /**
     * The seven indices follow the ascending values, which here match the alphabetical order of
     * the names, from bottomEdgeSwipeOffset at 0 to topEdgeSwipeOffset at 6.
     */
    public static int SwipeLayout_bottomEdgeSwipeOffset = 0;
    public static int SwipeLayout_clickToClose = 1;
    public static int SwipeLayout_drag_edge = 2;
    public static int SwipeLayout_leftEdgeSwipeOffset = 3;
    public static int SwipeLayout_rightEdgeSwipeOffset = 4;
    public static int SwipeLayout_show_mode = 5;
    public static int SwipeLayout_topEdgeSwipeOffset = 6;
    public static int[] SlantedTextView = {16842801, 16842901, 16842903, 16842904, 16842927, 16843087, 16844093, 16844094, 2130970517};
    public static int[] SlideLayout = {2130970137, 2130970138, 2130970139};
    public static int[] SwipeLayout = {2130968756, 2130968901, 2130969134, 2130969587, 2130969967, 2130970089, 2130970491};
    /**
     * It has 39 entries: slot 0 is the android_enabled attribute, followed by the 38 consecutive
     * bsb values 2130968777 through 2130968814.
     */
    public static int[] BubbleSeekBar = {16842766, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814};

    /**
     * Private constructor; the class exposes only static arrays and indices.
     */
    private R$styleable() {
    }
}
