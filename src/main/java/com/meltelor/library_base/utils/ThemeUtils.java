/*
 * Resolves whether the dark theme is active from a stored theme number, where 0 defers to the
 * system's night mode.
 */
package com.meltelor.library_base.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import app.util.TaggedHolder;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 主题相关工具类
 */
public abstract class ThemeUtils {
    /**
     * Holds the current theme number under the key "current_theme_key", with 0 as its initial
     * value.
     */
    public static final TaggedHolder themeKey = new TaggedHolder("current_theme_key", Integer.valueOf(0));

    /**
     * Maps theme numbers 0, 1 and 2 to -1, 1 and 2; isDarkTheme does not use it.
     */
    public static final Map<Integer, Integer> themeMap = MapsKt.mapOf(
            TuplesKt.to(0, -1),
            TuplesKt.to(1, 1),
            TuplesKt.to(2, 2)
    );

    /**
     * 0 follows the system night mode, 2 is the dark theme.
     */
    public static boolean isDarkTheme() {
        // Read on every call, so a changed theme number takes effect on the next check.
        int theme = themeKey.getNumber().intValue();
        if (theme == 0) {
            // Reads the system-wide configuration, not the app's own resources, so an app-level
            // night-mode override does not affect this branch.
            Resources resources = Resources.getSystem();
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        // Any number other than 0 or 2, including 1, counts as light.
        return theme == 2;
    }
}
