/*
 * Binds the item_private_chatroom layout: a ConstraintLayout root that must contain a
 * RoundedImageView icon, an ImageView, a LinearLayout, five TextViews and a plain View. bind
 * checks all nine children in a fixed order and keeps two views as fields, the root and viewLine;
 * the rest are only checked for presence. Both inflate overloads end in bind, so every binding has
 * passed the same checks.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPrivateChatroomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only child exposed as a field; it is whatever View the layout declares under viewLine,
     * assigned once by the constructor.
     */
    @NonNull
    public final View viewLine;

    public ItemPrivateChatroomBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used to build the root's layout params; the root is attached only by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_private_chatroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivateChatroomBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a failure names the first missing child; for example,
        // if txtTime is missing, the message names txtTime even when later views are also absent.
        int id = R.id.imgIcon;
        if (((RoundedImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.ivCustomerService;
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.llRoomName;
                if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.txtExtra;
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.txtMessage;
                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.txtRoomName;
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.txtTime;
                                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.viewLine;
                                    // Unlike the other lookups, this result is kept because the
                                    // constructor needs it, and it is not cast, so any View type
                                    // passes.
                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                    if (viewLine != null) {
                                        id = R.id.viewNewMsg;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            // Reached only when all nine children exist; the root
                                            // cast to ConstraintLayout happens here and throws
                                            // ClassCastException for another root type.
                                            return new ItemPrivateChatroomBinding((ConstraintLayout) rootView, viewLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
