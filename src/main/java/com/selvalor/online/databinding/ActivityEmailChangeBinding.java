/*
 * Binding for a layout with a LinearLayout root, stored in rootView and handed out by getRoot.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 更换邮箱
 */
public final class ActivityEmailChangeBinding implements ViewBinding {

    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
