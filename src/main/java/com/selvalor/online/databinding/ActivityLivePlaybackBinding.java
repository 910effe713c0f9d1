/*
 * Binds a layout whose root is a SmartRefreshLayout, so getRoot gives callers the refresh
 * container itself.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 直播回放
 */
public final class ActivityLivePlaybackBinding implements ViewBinding {

    @NonNull
    private SmartRefreshLayout rootView;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
