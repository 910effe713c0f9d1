/*
 * Wraps the item_reward layout, which has a ConstraintLayout root. inflate always delegates to
 * bind. bind confirms that five required children are present (one RoundedImageView, one ImageView
 * and three AppCompatTextViews), then keeps only the root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRewardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemRewardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent shape the layout params without the inflater adding the
        // view.
        View root = inflater.inflate(R.layout.item_reward, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardBinding bind(@NonNull View rootView) {
        // id tracks the view under test, so the throw can name the first absent one.
        int id = R.id.iv_item_icon;
        // A view found under this id but of another type raises ClassCastException here instead of
        // the missing-view error. Found views are discarded once they prove non-null.
        if (((RoundedImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.iv_item_reward;
            if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tv_item_name;
                if (((AppCompatTextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_item_reward;
                    if (((AppCompatTextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_item_time;
                        if (((AppCompatTextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                            // Reached only when all five lookups succeed. The root cast fails if
                            // the layout's root is not a ConstraintLayout.
                            return new ItemRewardBinding((ConstraintLayout)rootView);
                        }
                    }
                }
            }
        }
        // For example, with tv_item_time missing, the first four lookups pass and the message
        // names R.id.tv_item_time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
