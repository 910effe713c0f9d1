/*
 * Binds the item_points_mall_other layout with a ConstraintLayout root, requiring a SuperTextView
 * (stv_email_change) and the TextViews tvSign and tvSignValue. bind checks those three in order
 * and returns a binding that keeps only the root.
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
import com.coorchice.library.SuperTextView;

public final class ItemPointsMallOtherBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ItemPointsMallOtherBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPointsMallOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPointsMallOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_points_mall_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPointsMallOtherBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if stv_email_change exists but tvSign is
        // missing, the exception names tvSign rather than stv_email_change.
        int id = R.id.stv_email_change;
        if (((SuperTextView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tvSign;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tvSignValue;
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    return new ItemPointsMallOtherBinding((ConstraintLayout) rootView);
                }
            }
        }
        // Reached on the first absent child; its resource name is appended to a fixed prefix and
        // thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
