/*
 * Exposes the current dark-theme state to JavaScript in a WebView; both methods return the same
 * ThemeUtils.isDarkTheme() value.
 */
package com.selvalor.online.ui.home.child;

import android.webkit.JavascriptInterface;

import com.meltelor.library_base.utils.ThemeUtils;

public final class DarkModeJsBridge {
    @JavascriptInterface
    public final boolean getDarkType() {
        return ThemeUtils.isDarkTheme();
    }

    @JavascriptInterface
    public final boolean isDark() {
        return ThemeUtils.isDarkTheme();
    }
}
