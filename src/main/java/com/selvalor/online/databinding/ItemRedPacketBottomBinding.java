/*
 * Binds the item_red_packet_bottom layout, which has a FrameLayout root. It inflates the layout
 * and then checks that three child views exist before wrapping the root. Only the root is stored,
 * and the children are not exposed as fields.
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

public final class ItemRedPacketBottomBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public ItemRedPacketBottomBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRedPacketBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens separately, and it needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_red_packet_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRedPacketBottomBinding bind(@NonNull View rootView) {
        // Checks run in the order iv_item_select, ivRedPacketType, tvRedPacketType. id is updated
        // before each check, so it always names the view being tested.
        int id = R.id.iv_item_select;
        if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ivRedPacketType;
            if (((ImageView)ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tvRedPacketType;
                if (((TextView)ViewBindings.findChildViewById(rootView, id)) != null) {
                    // The FrameLayout cast happens only after all three children are found, so a
                    // root of the wrong type is reported only when the children exist.
                    return new ItemRedPacketBottomBinding((FrameLayout)rootView);
                }
            }
        }
        // Example: if tvRedPacketType is missing, the first two checks pass, id equals
        // R.id.tvRedPacketType, and the exception message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
