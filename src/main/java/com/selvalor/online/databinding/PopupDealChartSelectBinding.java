/*
 * Binding for a popup layout with a LinearLayout root, which getRoot returns under its concrete
 * type.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 选择货币-弹框
 */

public final class PopupDealChartSelectBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
