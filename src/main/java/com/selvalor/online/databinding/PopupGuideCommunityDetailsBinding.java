/*
 * Stores the layout's ConstraintLayout root in rootView and returns it from getRoot as ViewBinding
 * requires.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 引导-社区详情
 */
public final class PopupGuideCommunityDetailsBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
