/*
 * Click handler that applies a fixed theme mode to its ThemeSettingActivity, chosen by the index
 * given at construction.
 */
package com.meltelor.module_settings.ui;

import android.view.View;

public final class ThemeSettingClickListener implements View.OnClickListener {

    // Theme mode chosen when the bound view is clicked (0, 1 or 2).
    public final int index;
    /**
     * Activity whose setThemeMode each click calls.
     */
    public final ThemeSettingActivity activity;

    public ThemeSettingClickListener(ThemeSettingActivity themeSettingActivity, int i) {
        this.index = i;
        this.activity = themeSettingActivity;
    }

    /**
     * Indexes 0 and 1 pass their own value to setThemeMode. Any other value, such as -1 or 5,
     * falls to the default branch and sets mode 2.
     */
    @Override
    public final void onClick(View view) {
        int i = this.index;
        ThemeSettingActivity themeSettingActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultValue = ThemeSettingActivity.DEFAULT_VALUE;
                themeSettingActivity.setThemeMode(0);
                return;
            }
            case 1: {
                int defaultValue = ThemeSettingActivity.DEFAULT_VALUE;
                themeSettingActivity.setThemeMode(1);
                return;
            }
            default: {
                themeSettingActivity.setThemeMode(2);
                return;
            }
        }
    }
}
