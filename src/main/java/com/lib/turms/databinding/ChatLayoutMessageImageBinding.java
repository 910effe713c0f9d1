/*
 * Holds typed references to the views of the chat_layout_message_image layout: a ConstraintLayout
 * root, a reply background frame, an image view and a reply text. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id and either builds
 * the binding or throws, naming the first id it could not find. getRoot and clMessage return the
 * same object, because clMessage is the root cast to ConstraintLayout.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final FrameLayout flBgReply;

    @NonNull
    public final TurmsImageView imgMessage;

    @NonNull
    public final TextView txtReply;

    private ChatLayoutMessageImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
            @NonNull TurmsImageView imgMessage, @NonNull TextView txtReply) {
        this.rootView = rootView;
        this.clMessage = clMessage;
        this.flBgReply = flBgReply;
        this.imgMessage = imgMessage;
        this.txtReply = txtReply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessageImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the call returns the inflated root rather
        // than the parent, and addView attaches it by hand. parent is still passed so it can
        // supply layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_layout_message_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessageImageBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its id for the error below.
        int id;
        // The lookups run in a fixed order and the first null one breaks out, so only one missing
        // view is ever reported. For example, if imgMessage and txtReply are both absent, only
        // imgMessage is named.
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException, not the missing-view error.
            ConstraintLayout clMessage = (ConstraintLayout) rootView;

            id = R.id.flBgReply;
            FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
            if (flBgReply == null) {
                break missingId;
            }

            id = R.id.imgMessage;
            TurmsImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.txtReply;
            TextView txtReply = ViewBindings.findChildViewById(rootView, id);
            if (txtReply == null) {
                break missingId;
            }

            return new ChatLayoutMessageImageBinding((ConstraintLayout) rootView, clMessage, flBgReply, imgMessage, txtReply);
        }
        // getResourceName turns the int id into its package:type/name form, so the message names
        // the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
