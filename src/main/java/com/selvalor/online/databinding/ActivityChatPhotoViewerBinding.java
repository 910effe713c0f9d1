/*
 * View binding whose root is a CoordinatorLayout; getRoot returns the stored rootView typed as
 * that class rather than View.
 */
package com.selvalor.online.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChatPhotoViewerBinding implements ViewBinding {
    @NonNull
    private CoordinatorLayout rootView;

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
