/*
 * Binds the item_points_mall layout, whose root is a CardView containing two ImageViews, a
 * LinearLayout for the price, a SuperTextView and three TextViews. inflate creates the tree, and
 * bind walks the seven required children in a fixed order, throwing on the first one missing. Only
 * the CardView root is kept, so callers look up children from getRoot() themselves.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ItemPointsMallBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    public ItemPointsMallBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root proper layout params without attaching it; a
        // true attachToParent with a null parent cannot reach addView safely.
        View root = inflater.inflate(R.layout.item_points_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsMallBinding bind(@NonNull View rootView) {
        // Lookup order matters only for the error: id ends as the ID of the earliest missing
        // child, so if both llPrice and tv_item_points_mall_num are absent, the message names
        // llPrice.
        int id = R.id.iv_item_points_mall;
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ivPoint;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.llPrice;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.stvExchange;
                    // The cast of a non-null result to SuperTextView throws ClassCastException if
                    // the layout declares a different class under stvExchange.
                    if (((SuperTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_item_points_mall;
                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.tv_item_points_mall_name;
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.tv_item_points_mall_num;
                                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    // The cast to CardView happens only after all seven checks
                                    // pass; a root of another class throws ClassCastException
                                    // here.
                                    return new ItemPointsMallBinding((CardView) rootView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
