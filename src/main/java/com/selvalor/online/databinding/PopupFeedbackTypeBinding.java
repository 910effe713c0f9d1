/*
 * View binding for the feedback type popup; getRoot returns the ConstraintLayout stored in
 * rootView, as the ViewBinding interface requires.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 反馈类型弹窗
 */
public final class PopupFeedbackTypeBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
