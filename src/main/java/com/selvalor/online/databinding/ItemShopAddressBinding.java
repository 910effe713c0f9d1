/*
 * Wraps the item_shop_address layout, which has a FrameLayout root. The binding is created after
 * bind confirms an ImageView iv_item_checked and a TextView tv_item_name are inside it. Only the
 * root is kept.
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

public final class ItemShopAddressBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public ItemShopAddressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves the inflater's layout-param creation. The view is attached, if at all, by
        // the addView below.
        View root = inflater.inflate(R.layout.item_shop_address, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopAddressBinding bind(@NonNull View rootView) {
        // id names the view under test, so a failed lookup can be reported by resource name.
        int id = R.id.iv_item_checked;
        if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tv_item_name;
            if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                // The root cast runs only after both children are found, and fails with
                // ClassCastException if the root is not a FrameLayout.
                return new ItemShopAddressBinding((FrameLayout)rootView);
            }
        }
        // With iv_item_checked missing, id is still R.id.iv_item_checked and tv_item_name is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
