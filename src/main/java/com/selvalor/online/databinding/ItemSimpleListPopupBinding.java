/*
 * Wraps the item_simple_list_popup layout, which has a FrameLayout root. The binding is created
 * after bind confirms an ImageView ivState and a TextView tv exist below it. Only the root is
 * stored.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemSimpleListPopupBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public ItemSimpleListPopupBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSimpleListPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleListPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used by the inflater for layout params only; attaching is left to the explicit
        // addView.
        View root = inflater.inflate(R.layout.item_simple_list_popup, parent, false);
        // attachToParent true requires a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleListPopupBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so it names whichever view is being checked.
        int id = R.id.ivState;
        if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tv;
            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                // The FrameLayout cast comes after both lookups succeed, so a wrong root type
                // surfaces only when the children exist.
                return new ItemSimpleListPopupBinding((FrameLayout)rootView);
            }
        }
        // If ivState is present but tv is not, id is R.id.tv and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
