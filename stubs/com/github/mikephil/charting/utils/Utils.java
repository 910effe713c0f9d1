// Stand-in for MPAndroidChart 3.0.x (not served by any registry).
// Utils: dp-to-pixel conversion and the default number format for labels.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

import java.text.DecimalFormat;

public final class Utils {
    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("###,###,##0.#");

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static String formatNumber(float value) {
        return DEFAULT_FORMAT.format(value);
    }
}
