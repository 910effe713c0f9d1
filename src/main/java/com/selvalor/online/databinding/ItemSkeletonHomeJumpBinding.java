/*
 * Wraps the item_skeleton_home_jump layout, whose LinearLayout root is the only view the binding
 * holds. bind requires no named children; it only checks the root for null before casting it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvalor.online.R;

public final class ItemSkeletonHomeJumpBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ItemSkeletonHomeJumpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSkeletonHomeJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkeletonHomeJumpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets parent supply layout params while attaching stays
        // explicit.
        View root = inflater.inflate(R.layout.item_skeleton_home_jump, parent, false);
        // attachToParent true needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSkeletonHomeJumpBinding bind(@NonNull View rootView) {
        // No child lookups occur. A root that is not a LinearLayout fails the cast with
        // ClassCastException.
        if (rootView != null) {
            return new ItemSkeletonHomeJumpBinding((LinearLayout)rootView);
        }
        // Reached only for a null rootView; the message is the parameter name, not a resource
        // name.
        throw new NullPointerException("rootView");
    }
}
