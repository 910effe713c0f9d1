/*
 * Binds item_popup_amount, a FrameLayout root that must contain the tv_amount TextView. inflate
 * builds it, and bind confirms that one child before wrapping the root; the child itself is not
 * stored.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemPopupAmountBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public ItemPopupAmountBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPopupAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent resolves the root's layout params; attaching is deferred to
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_popup_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupAmountBinding bind(@NonNull View rootView) {
        // With one required child, id is never reassigned, so any failure names tv_amount.
        int id = R.id.tv_amount;
        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
            // The FrameLayout cast happens only when tv_amount exists, so a wrong root type
            // surfaces only after that check.
            return new ItemPopupAmountBinding((FrameLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
