package com.selvalor.online.utils.helper;

import android.widget.TextView;

/**
 * The selected tab's label is bold and the others regular (as the date pickers draw their tabs).
 */
public final class TabStyleUtils {

    private TabStyleUtils() {
    }

    public static void applySelectedStyle(TextView view) {
        view.setTypeface(TypefaceHelper.boldTypeface);
    }

    public static void applyNormalStyle(TextView view) {
        view.setTypeface(TypefaceHelper.regularTypeface);
    }

    public static void select(TextView view) {
        applySelectedStyle(view);
    }

    public static void deselect(TextView view) {
        applyNormalStyle(view);
    }
}
