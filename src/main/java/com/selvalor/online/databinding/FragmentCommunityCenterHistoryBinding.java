/*
 * Holds a FrameLayout root view and returns it from getRoot to satisfy ViewBinding.
 */
package com.selvalor.online.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentCommunityCenterHistoryBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
