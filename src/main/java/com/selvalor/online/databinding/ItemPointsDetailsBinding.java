/*
 * Binds the item_points_details layout, whose root must be a ConstraintLayout holding an ImageView
 * and three TextViews for integral, remark and time. inflate builds the view tree and hands it to
 * bind, which only checks that each child exists and keeps nothing but the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemPointsDetailsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemPointsDetailsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root, and attaching is left to the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_points_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so on failure id holds the first missing
        // view; for example, a layout lacking only the remark view stops at that check and the
        // exception names tv_item_points_details_remark.
        int id = R.id.iv_item_points_details;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tv_item_points_details_integral;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tv_item_points_details_remark;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_item_points_details_time;
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // The root is cast only after all four children are found, so a root of
                        // another type throws ClassCastException here.
                        return new ItemPointsDetailsBinding((ConstraintLayout) rootView);
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
