/*
 * Holds a ConstraintLayout root view for the layout and returns it through getRoot to satisfy
 * ViewBinding.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 引导 社区
 */
public final class PopupGuideCommunityBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
