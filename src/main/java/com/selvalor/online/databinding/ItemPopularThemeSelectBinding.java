/*
 * Binds the item_popular_theme_select layout, which consists of one TextView root and no required
 * children. inflate creates that view, and bind null-checks and casts it, keeping it as the only
 * field.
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

public final class ItemPopularThemeSelectBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemPopularThemeSelectBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPopularThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopularThemeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached; addView below attaches
        // it and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_popular_theme_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopularThemeSelectBinding bind(@NonNull View rootView) {
        // Guards the null case explicitly so the exception carries the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException.
        return new ItemPopularThemeSelectBinding((TextView) rootView);
    }
}
