/*
 * Binding whose whole layout is a single TextView, so getRoot returns that TextView itself.
 */
package com.selvalor.online.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupPointsCenterBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
