/*
 * Wraps the item_security_interval layout, whose root is a RelativeLayout. The binding is created
 * only after bind confirms that an ImageView iv and a TextView tv exist inside it. Only the root
 * is kept.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemSecurityIntervalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public ItemSecurityIntervalBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSecurityIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecurityIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_security_interval, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecurityIntervalBinding bind(@NonNull View rootView) {
        // The first check runs before the root cast, so a missing iv is reported even if the root
        // has the wrong type.
        int id = R.id.iv;
        if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            // This cast happens only after iv is found. A root that is not a RelativeLayout then
            // fails with ClassCastException before tv is checked.
            RelativeLayout root = (RelativeLayout)rootView;
            id = R.id.tv;
            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                return new ItemSecurityIntervalBinding(root);
            }
        }
        // If the first lookup failed, id still equals R.id.iv; if the second did, it equals
        // R.id.tv. Either way the message names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
