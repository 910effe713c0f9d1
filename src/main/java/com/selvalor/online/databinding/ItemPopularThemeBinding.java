/*
 * Binds the item_popular_theme layout, whose whole content is a single TextView root; there are no
 * children to check, so bind only guards against null and casts.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class ItemPopularThemeBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemPopularThemeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPopularThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params; attachment is done by addView below when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_popular_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularThemeBinding bind(@NonNull View rootView) {
        // The explicit check yields a NullPointerException with the message "rootView" instead of
        // a failure later on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any class other than TextView throws ClassCastException here.
        return new ItemPopularThemeBinding((TextView) rootView);
    }
}
