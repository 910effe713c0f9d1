/*
 * Wraps the root ConstraintLayout of the item_play layout, checking during binding that a key
 * TextView and a value TextView exist inside it. Both inflate overloads funnel into bind, which
 * returns a binding holding only the root, so callers reach the children through getRoot().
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

public final class ItemPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemPlayBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, while false
        // leaves attaching to the addView below; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayBinding bind(@NonNull View rootView) {
        // The cast runs before any child lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException rather than with the missing-view message.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.tv_item_play_key;
        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
            int valueId = R.id.tv_item_play_value;
            if (((TextView) ViewBindings.findChildViewById(rootView, valueId)) != null) {
                return new ItemPlayBinding(root);
            }
            // Reached only when the value view is absent, so the error below names
            // tv_item_play_value; if the key view is absent, id still holds the key's ID.
            id = valueId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
