/*
 * Attribute id arrays for three custom views, each paired with index constants that give an
 * attribute's position in its array, so a value read through an array can be fetched by name. Each
 * array is sorted in ascending order, and the index constants follow that order.
 */
package com.lzf.easyfloat;

public final class R$styleable {

    private R$styleable() {
    }

    /**
     * The entries match R$attr values: CircleLoadingView_dotSize = 2 selects 2130969130, the same
     * value as R$attr.dotSize.
     */
    public static int[] CircleLoadingView = { 2130968641, 2130969129, 2130969130, 2130969154, 2130969619 };
    public static int CircleLoadingView_arcWidth = 0;
    public static int CircleLoadingView_dotAngle = 1;
    public static int CircleLoadingView_dotSize = 2;
    public static int CircleLoadingView_durationTime = 3;
    public static int CircleLoadingView_loadingColor = 4;
    public static int[] DefaultCloseView = { 2130968914, 2130969379, 2130969828, 2130970594 };
    public static int DefaultCloseView_closeShapeType = 0;
    public static int DefaultCloseView_inRangeColor = 1;
    public static int DefaultCloseView_normalColor = 2;
    public static int DefaultCloseView_zoomSize = 3;
    /**
     * Thirteen entries, indexed 0 to 12; entries 0 through 7 match the R$attr fields from
     * circleColor to radius.
     */
    public static int[] TasksCompletedView = { 2130968889, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969941, 2130969979, 2130969980, 2130970263, 2130970408, 2130970427 };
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
}
