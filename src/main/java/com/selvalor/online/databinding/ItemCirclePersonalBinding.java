/*
 * Binds a layout whose root is a RelativeLayout, held in rootView and returned by getRoot.
 */
package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 圈子 我的
 */
public final class ItemCirclePersonalBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
