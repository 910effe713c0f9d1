/*
 * Two halves make up this table for eleven custom views. The first is a public int array per view,
 * listing attribute resource identifiers. The second is constants named View_attr, each holding
 * the position of one attribute inside that view's array. The arrays have the form Android's
 * obtainStyledAttributes takes, and the constants index the TypedArray it returns. The halves only
 * agree while positions line up: changing an array without renumbering its constants, or the
 * reverse, makes a lookup return a different attribute.
 */
package com.selvalor.online;

/**
 * Holder class only: it is final and has a private constructor, so its fields are reached
 * statically.
 */
public final class R$styleable {
    /**
     * CountDownView indices run 0 to 21 with no gaps, one for each of the 22 identifiers in the
     * CountDownView array; CountDownView_bgDay = 0 selects the first identifier and
     * CountDownView_widthTime = 21 the last.
     */
    public static int CountDownView_bgDay = 0;
    public static int CountDownView_bgHour = 1;
    public static int CountDownView_bgMinute = 2;
    public static int CountDownView_bgSecond = 3;
    public static int CountDownView_colorDay = 4;
    public static int CountDownView_colorHour = 5;
    public static int CountDownView_colorMinute = 6;
    public static int CountDownView_colorSecond = 7;
    public static int CountDownView_colorSplit = 8;
    public static int CountDownView_colorSplitDay = 9;
    public static int CountDownView_heightAll = 10;
    public static int CountDownView_sizeDay = 11;
    public static int CountDownView_sizeHour = 12;
    public static int CountDownView_sizeMinute = 13;
    public static int CountDownView_sizeSecond = 14;
    public static int CountDownView_sizeSplit = 15;
    public static int CountDownView_sizeSplitDay = 16;
    public static int CountDownView_widthSplit = 17;
    public static int CountDownView_widthSplitDay = 18;
    public static int CountDownView_widthSplitDayEnd = 19;
    public static int CountDownView_widthSplitDayStart = 20;
    public static int CountDownView_widthTime = 21;

    /**
     * CountView indices 0 to 2 match its three-entry array.
     */
    public static int CountView_cv_count = 0;
    public static int CountView_cv_text_color = 1;
    public static int CountView_cv_text_size = 2;

    /**
     * CustomizeEditTextView numbering continues across the blank line: the backgrounds take 0 to
     * 2, and the hint and input type take 3 and 4, covering all five array entries.
     */
    public static int CustomizeEditTextView_backgroundDefault = 0;
    public static int CustomizeEditTextView_backgroundError = 1;
    public static int CustomizeEditTextView_backgroundSuccess = 2;

    public static int CustomizeEditTextView_editHint = 3;
    public static int CustomizeEditTextView_editInputType = 4;
    /**
     * MineItemView indices run 0 to 25 across the blank-separated runs below, matching the 26
     * identifiers in its array; the number is the position in the array, not a place in this
     * grouping.
     */
    public static int MineItemView_icon_height = 0;
    public static int MineItemView_icon_width = 1;

    public static int MineItemView_left_icon = 2;
    public static int MineItemView_left_text = 3;

    public static int MineItemView_right_certified = 4;

    public static int MineItemView_right_component = 5;
    public static int MineItemView_right_edit_text = 6;
    public static int MineItemView_right_img_icon = 7;
    public static int MineItemView_right_img_sex = 8;
    public static int MineItemView_right_text = 9;
    public static int MineItemView_right_text1 = 10;
    public static int MineItemView_right_text_color = 11;
    public static int MineItemView_right_text_single = 12;
    /**
     * riv_right_component (13) and right_component (5) are separate attributes with separate
     * positions.
     */
    public static int MineItemView_riv_right_component = 13;
    public static int MineItemView_show_bottom_line = 14;
    public static int MineItemView_show_left_icon = 15;
    public static int MineItemView_show_right_arrow = 16;
    public static int MineItemView_show_right_edit_text = 17;
    public static int MineItemView_show_right_img_icon = 18;
    public static int MineItemView_show_right_sex = 19;
    public static int MineItemView_show_riv_right_component = 20;
    public static int MineItemView_show_stv_right = 21;
    public static int MineItemView_show_stv_state = 22;
    public static int MineItemView_show_switch_button = 23;
    public static int MineItemView_stv_right = 24;
    public static int MineItemView_stv_state = 25;

    /**
     * NestedScrollableHost uses positions 0 and 1 of its two-entry array.
     */
    public static int NestedScrollableHost_blockScroll = 0;
    public static int NestedScrollableHost_scaleChildDirection = 1;
    /**
     * Each group restarts at 0 because an index refers only to its own array; SideBar uses 0 to 2.
     */
    public static int SideBar_letterColor = 0;
    public static int SideBar_letterSize = 1;
    public static int SideBar_selectColor = 2;
    /**
     * SwitchImageView indices 0 to 2 cover its three identifiers.
     */
    public static int SwitchImageView_default_on = 0;
    public static int SwitchImageView_off_src = 1;
    public static int SwitchImageView_on_src = 2;
    /**
     * TasksCompletedView indices 0 to 12 cover its 13-entry array in order.
     */
    public static int TasksCompletedView_circleColor = 0;
    public static int TasksCompletedView_progressBgColor = 1;
    public static int TasksCompletedView_progressColor = 2;
    public static int TasksCompletedView_progressText = 3;
    public static int TasksCompletedView_progressTextColor = 4;
    public static int TasksCompletedView_progressTextSize = 5;
    public static int TasksCompletedView_progressWidth = 6;
    public static int TasksCompletedView_radius = 7;
    public static int TasksCompletedView_ringBgColor = 8;
    public static int TasksCompletedView_ringColor = 9;
    public static int TasksCompletedView_strokeWidth = 10;
    public static int TasksCompletedView_textColor = 11;
    public static int TasksCompletedView_textSize = 12;
    
    /**
     * ThumbUpView takes 0 to 4; ThumbView below has a one-entry array, so its only index is 0.
     */
    public static int ThumbUpView_tuv_count = 0;
    public static int ThumbUpView_tuv_drawable_padding = 1;
    public static int ThumbUpView_tuv_isThumbUp = 2;
    public static int ThumbUpView_tuv_text_color = 3;
    public static int ThumbUpView_tuv_text_size = 4;
    
    public static int ThumbView_tv_isThumbUp = 0;
    
    /**
     * ViewfinderView indices 0 to 35 map onto its 36 identifiers. Similar names such as
     * cornerColor (0) and corner_color (3), or laserColor (26) and laser_color (28), are distinct
     * attributes at distinct positions and cannot be swapped.
     */
    public static int ViewfinderView_cornerColor = 0;
    public static int ViewfinderView_cornerRectHeight = 1;
    public static int ViewfinderView_cornerRectWidth = 2;
    public static int ViewfinderView_corner_color = 3;
    public static int ViewfinderView_frameColor = 4;
    public static int ViewfinderView_frameGravity = 5;
    public static int ViewfinderView_frameHeight = 6;
    public static int ViewfinderView_frameLineWidth = 7;
    public static int ViewfinderView_framePaddingBottom = 8;
    public static int ViewfinderView_framePaddingLeft = 9;
    public static int ViewfinderView_framePaddingRight = 10;
    public static int ViewfinderView_framePaddingTop = 11;
    public static int ViewfinderView_frameRatio = 12;
    public static int ViewfinderView_frameWidth = 13;
    public static int ViewfinderView_frame_color = 14;
    public static int ViewfinderView_gridColumn = 15;
    public static int ViewfinderView_gridHeight = 16;
    public static int ViewfinderView_labelText = 17;
    public static int ViewfinderView_labelTextColor = 18;
    public static int ViewfinderView_labelTextLocation = 19;
    public static int ViewfinderView_labelTextPadding = 20;
    public static int ViewfinderView_labelTextSize = 21;
    public static int ViewfinderView_labelTextWidth = 22;
    public static int ViewfinderView_label_text = 23;
    public static int ViewfinderView_label_text_color = 24;
    public static int ViewfinderView_label_text_size = 25;
    public static int ViewfinderView_laserColor = 26;
    public static int ViewfinderView_laserStyle = 27;
    public static int ViewfinderView_laser_color = 28;
    public static int ViewfinderView_maskColor = 29;
    public static int ViewfinderView_mask_color = 30;
    public static int ViewfinderView_result_color = 31;
    public static int ViewfinderView_result_point_color = 32;
    public static int ViewfinderView_scannerAnimationDelay = 33;
    public static int ViewfinderView_scannerLineHeight = 34;
    public static int ViewfinderView_scannerLineMoveDistance = 35;

    /**
     * Each array lists identifiers in ascending order, and position n is read through the constant
     * whose value is n: CountDownView[0] through CountDownView_bgDay, CountDownView[21] through
     * CountDownView_widthTime.
     */
    public static int[] CountDownView = new int[]{2130968743, 2130968744, 2130968745, 2130968746, 2130968934, 2130968937, 2130968938, 2130968971, 2130968977, 2130968978, 2130969334, 2130970129, 2130970130, 2130970131, 2130970134, 2130970135, 2130970136, 2130970571, 2130970572, 2130970573, 2130970574, 2130970575};
    public static int[] CountView = new int[]{2130969091, 2130969092, 2130969093};
    public static int[] CustomizeEditTextView = new int[]{2130968665, 2130968666, 2130968674, 2130969156, 2130969157};
    /**
     * With 26 identifiers, inserting one entry here shifts every later MineItemView constant up by
     * one.
     */
    public static int[] MineItemView = new int[]{2130969365, 2130969366, 2130969588, 2130969589, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969991, 2130970085, 2130970088, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970099, 2130970100, 2130970102, 2130970273, 2130970281};
    public static int[] NestedScrollableHost = new int[]{2130968748, 2130970017};
    public static int[] SideBar = new int[]{2130969590, 2130969591, 2130970041};
    public static int[] SwitchImageView = new int[]{2130969106, 2130969831, 2130969840};
    public static int[] TasksCompletedView = new int[]{2130968889, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969941, 2130969979, 2130969980, 2130970263, 2130970408, 2130970427};
    public static int[] ThumbUpView = new int[]{2130970522, 2130970523, 2130970524, 2130970525, 2130970526};
    /**
     * Single-entry array; ThumbView_tv_isThumbUp = 0 is its only valid index.
     */
    public static int[] ThumbView = new int[]{2130970527};
    /**
     * There are 36 identifiers, so the last constant, ViewfinderView_scannerLineMoveDistance, is
     * 35, the length minus one.
     */
    public static int[] ViewfinderView = new int[]{2130969053, 2130969060, 2130969061, 2130969067, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969307, 2130969308, 2130969309, 2130969315, 2130969316, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969493, 2130969494, 2130969495, 2130969497, 2130969498, 2130969499, 2130969653, 2130969655, 2130969964, 2130969965, 2130970020, 2130970021, 2130970022};

    /**
     * Blocks instantiation, since the class only carries static tables.
     */
    private R$styleable() {
    }
}
