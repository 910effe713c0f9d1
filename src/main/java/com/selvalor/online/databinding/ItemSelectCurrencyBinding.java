/*
 * Wraps the item_select_currency layout, which has a ConstraintLayout root. bind walks eight
 * required children in a fixed order: a ConstraintLayout, a CardView, three ImageViews and three
 * TextViews. It creates the binding only if every one resolves. The children are checked but not
 * stored, so getRoot is the only view this binding exposes.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemSelectCurrencyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemSelectCurrencyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params; the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_select_currency, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its lookup, so id always equals the view being tested.
        int id = R.id.clCoupon;
        // Lookups search below rootView. A view that carries the id but is of a different class
        // than the cast raises ClassCastException instead of the missing-view error.
        if (((ConstraintLayout)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.cvIcon;
            if (((CardView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.ivCouponHead;
                if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.ivIcon;
                    if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.ivState;
                        if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.tvContent;
                            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.tvCoupon;
                                if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.tvTitle;
                                    if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                                        // Reached only after all eight checks pass. The
                                        // ConstraintLayout cast here applies to the root itself.
                                        return new ItemSelectCurrencyBinding((ConstraintLayout)rootView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivState were absent, the checks for clCoupon, cvIcon, ivCouponHead and
        // ivIcon pass. id is left at R.id.ivState and the message names that resource; tvContent,
        // tvCoupon and tvTitle are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
