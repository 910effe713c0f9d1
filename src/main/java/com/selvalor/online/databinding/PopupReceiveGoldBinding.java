/*
 * Popup binding whose getRoot returns the RelativeLayout root, annotated non-null, through the
 * covariant override.
 */
package com.selvalor.online.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupReceiveGoldBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
