/*
 * Integer identifiers for custom view attributes, the same values that appear in the attribute
 * arrays of R$styleable. The fields are static but not final, so code that reads them gets their
 * current values at run time.
 */
package com.lzf.easyfloat;

public final class R$attr {

    /**
     * The private constructor keeps this holder of static fields from being instantiated.
     */
    private R$attr() {
    }

    public static int arcWidth = 2130968641;
    public static int circleColor = 2130968889;
    public static int closeShapeType = 2130968914;
    public static int dotAngle = 2130969129;
    public static int dotSize = 2130969130;
    public static int durationTime = 2130969154;
    public static int inRangeColor = 2130969379;
    public static int loadingColor = 2130969619;
    public static int normalColor = 2130969828;
    public static int progressBgColor = 2130969909;
    public static int progressColor = 2130969910;
    public static int progressText = 2130969911;
    public static int progressTextColor = 2130969912;
    public static int progressTextSize = 2130969913;
    public static int progressWidth = 2130969914;
    public static int radius = 2130969941;
    public static int zoomSize = 2130970594;
}
