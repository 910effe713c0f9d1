/*
 * Binding for a popup layout whose root LinearLayout is returned by getRoot with its concrete
 * type.
 */
package com.selvalor.online.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopupCertificateTypeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
