/*
 * Binds a layout rooted at a ConstraintLayout, stored in rootView and returned through getRoot as
 * ViewBinding requires.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * @ClassName LayoutChartDrawerBinding
 */
public final class LayoutChartDrawerBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
