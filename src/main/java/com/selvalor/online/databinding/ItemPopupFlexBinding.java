/*
 * Binds the item_popup_flex layout, whose root is a single SuperTextView with no required
 * children. bind rejects null, casts the root and stores it as the binding's only view.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemPopupFlexBinding implements ViewBinding {

    @NonNull
    public final SuperTextView rootView;

    public ItemPopupFlexBinding(@NonNull SuperTextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPopupFlexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupFlexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root layout params; attachment is left to the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_popup_flex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupFlexBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message "rootView" for a null
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a SuperTextView throws ClassCastException here.
        return new ItemPopupFlexBinding((SuperTextView) rootView);
    }
}
