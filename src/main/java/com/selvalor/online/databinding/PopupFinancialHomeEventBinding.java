/*
 * Binds a layout whose root is a FrameLayout, held in rootView and returned through getRoot.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 财经日历
 */
public final class PopupFinancialHomeEventBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
