/*
 * Binding for a layout rooted at a ConstraintLayout, kept in rootView and exposed through getRoot.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 引导-个人中心
 */
public final class PopupGuideCommunityCenterBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
