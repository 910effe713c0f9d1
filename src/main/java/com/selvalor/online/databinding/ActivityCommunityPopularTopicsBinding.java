/*
 * Binds a layout whose root is a FrameLayout, kept in rootView and returned by getRoot for
 * ViewBinding.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 热门话题
 */
public final class ActivityCommunityPopularTopicsBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
