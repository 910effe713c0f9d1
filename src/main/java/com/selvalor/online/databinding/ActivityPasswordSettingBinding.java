package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root view is a LinearLayout.
 */
public final class ActivityPasswordSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ActivityPasswordSettingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
