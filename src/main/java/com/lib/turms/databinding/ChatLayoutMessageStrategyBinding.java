/*
 * Binds the chat_layout_message_strategy layout, a ConstraintLayout root that is also exposed as
 * clMessage. It holds references to a reply background and reply text, a strategy image and text,
 * and an input-content row made of an icon and an AppCompatTextView. Both inflate overloads
 * inflate the layout and pass its root to bind, attaching it to a parent only when asked. bind
 * casts the root, then finds seven required children in a fixed order. It returns the binding only
 * if all are present, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageStrategyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final FrameLayout flBgReply;

    @NonNull
    public final TurmsImageView imgMessageStrategy;

    @NonNull
    public final ImageView ivStrategyInputContent;

    @NonNull
    public final LinearLayout llStrategyInputContent;

    @NonNull
    public final TextView txtMessageStrategy;

    @NonNull
    public final TextView txtReply;

    @NonNull
    public final AppCompatTextView txtStrategyInputContent;

    private ChatLayoutMessageStrategyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
            @NonNull TurmsImageView imgMessageStrategy, @NonNull ImageView ivStrategyInputContent,
            @NonNull LinearLayout llStrategyInputContent, @NonNull TextView txtMessageStrategy,
            @NonNull TextView txtReply, @NonNull AppCompatTextView txtStrategyInputContent) {
        this.rootView = rootView;
        this.clMessage = clMessage;
        this.flBgReply = flBgReply;
        this.imgMessageStrategy = imgMessageStrategy;
        this.ivStrategyInputContent = ivStrategyInputContent;
        this.llStrategyInputContent = llStrategyInputContent;
        this.txtMessageStrategy = txtMessageStrategy;
        this.txtReply = txtReply;
        this.txtStrategyInputContent = txtStrategyInputContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessageStrategyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessageStrategyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root that bind
        // expects. addView then attaches the view by hand, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_layout_message_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessageStrategyBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its id for the error below.
        int id;
        // The first null lookup breaks out, so later views are never checked. If
        // ivStrategyInputContent and txtStrategyInputContent are both absent, only
        // ivStrategyInputContent is named.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view error.
            ConstraintLayout clMessage = (ConstraintLayout) rootView;

            id = R.id.flBgReply;
            FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
            if (flBgReply == null) {
                break missingId;
            }

            id = R.id.imgMessageStrategy;
            TurmsImageView imgMessageStrategy = ViewBindings.findChildViewById(rootView, id);
            if (imgMessageStrategy == null) {
                break missingId;
            }

            id = R.id.ivStrategyInputContent;
            ImageView ivStrategyInputContent = ViewBindings.findChildViewById(rootView, id);
            if (ivStrategyInputContent == null) {
                break missingId;
            }

            id = R.id.llStrategyInputContent;
            LinearLayout llStrategyInputContent = ViewBindings.findChildViewById(rootView, id);
            if (llStrategyInputContent == null) {
                break missingId;
            }

            id = R.id.txtMessageStrategy;
            TextView txtMessageStrategy = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageStrategy == null) {
                break missingId;
            }

            id = R.id.txtReply;
            TextView txtReply = ViewBindings.findChildViewById(rootView, id);
            if (txtReply == null) {
                break missingId;
            }

            id = R.id.txtStrategyInputContent;
            // This lookup is typed as AppCompatTextView, unlike the plain TextView lookups above
            // it.
            AppCompatTextView txtStrategyInputContent = ViewBindings.findChildViewById(rootView, id);
            if (txtStrategyInputContent == null) {
                break missingId;
            }

            // clMessage and the root field hold the same ConstraintLayout.
            return new ChatLayoutMessageStrategyBinding((ConstraintLayout) rootView, clMessage, flBgReply, imgMessageStrategy, ivStrategyInputContent, llStrategyInputContent, txtMessageStrategy, txtReply, txtStrategyInputContent);
        }
        // getResourceName converts the failing id into package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
