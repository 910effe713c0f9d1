/*
 * Implements the ViewBinding contract for a screen whose root view is a SmartRefreshLayout, which
 * getRoot returns as stored in the field.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindChatroomListBinding implements ViewBinding {
    @NonNull
    private SmartRefreshLayout rootView;

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }
}
