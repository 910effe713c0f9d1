/*
 * Binds the popup_bottom_list layout, exposing its close ImageView and the rvApply list under a
 * LinearLayout root. bind checks ivClose first, then rvApply, and throws naming whichever is
 * missing first.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupBottomListBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvApply;

    public PopupBottomListBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.rvApply = recyclerView;
    }

    @NonNull
    public static PopupBottomListBinding bind(@NonNull View view) {
        // If ivClose is missing, rvApply is never looked up and the message names ivClose.
        int id = R.id.ivClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.rvApply;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The cast requires the layout root to be a LinearLayout.
                return new PopupBottomListBinding((LinearLayout) view, imageView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupBottomListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupBottomListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. When attachToParent is true,
        // viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.popup_bottom_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
