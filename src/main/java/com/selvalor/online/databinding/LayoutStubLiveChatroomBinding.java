/*
 * Binding for a layout with a FrameLayout root, stored in rootView and handed out through getRoot.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 直播间
 */
public final class LayoutStubLiveChatroomBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
