/*
 * Wraps the item_select_payment_program layout, which has a ConstraintLayout root. The binding is
 * created once bind confirms the root holds a RoundedImageView ivIcon and a TextView tvTitle. Only
 * the root is stored.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectPaymentProgramBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemSelectPaymentProgramBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectPaymentProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params.
        View root = inflater.inflate(R.layout.item_select_payment_program, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectPaymentProgramBinding bind(@NonNull View rootView) {
        // The root cast comes first, so a root of another type throws ClassCastException before
        // either child is looked up.
        ConstraintLayout root = (ConstraintLayout)rootView;
        // id is set before each lookup, so the failure message reports the one that returned null.
        int id = R.id.ivIcon;
        if (((RoundedImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tvTitle;
            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                return new ItemSelectPaymentProgramBinding(root);
            }
        }
        // For example, when ivIcon exists but tvTitle does not, id is R.id.tvTitle and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
