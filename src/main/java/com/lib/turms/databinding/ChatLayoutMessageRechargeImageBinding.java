/*
 * Binds the chat_layout_message_recharge_image layout, a ConstraintLayout root holding a reply
 * background frame, a recharge image, a recharge text and a reply text. The inflate overloads
 * inflate the layout, attach it to a parent only on request, and pass the root to bind. bind casts
 * the root, which also serves as clMessage, then finds four required children in a fixed order. It
 * returns a fully populated binding, or throws naming the first child it could not find.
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

public final class ChatLayoutMessageRechargeImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final FrameLayout flBgReply;

    @NonNull
    public final TurmsImageView imgMessageRecharge;

    @NonNull
    public final TextView txtMessageRecharge;

    @NonNull
    public final TextView txtReply;

    private ChatLayoutMessageRechargeImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
            @NonNull TurmsImageView imgMessageRecharge, @NonNull TextView txtMessageRecharge,
            @NonNull TextView txtReply) {
        this.rootView = rootView;
        this.clMessage = clMessage;
        this.flBgReply = flBgReply;
        this.imgMessageRecharge = imgMessageRecharge;
        this.txtMessageRecharge = txtMessageRecharge;
        this.txtReply = txtReply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessageRechargeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, leaving the view detached and its
        // root layout_ attributes unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessageRechargeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so this returns the inflated root, not parent. addView
        // attaches it afterwards when asked, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.chat_layout_message_recharge_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessageRechargeImageBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its id for the error below.
        int id;
        // Only the first failed lookup is reported, because it breaks out at once. If
        // txtMessageRecharge and txtReply are both absent, the error names txtMessageRecharge.
        missingId: {
            // The cast happens before any lookup, so a root of the wrong type fails with
            // ClassCastException ahead of any missing-view check.
            ConstraintLayout clMessage = (ConstraintLayout) rootView;

            id = R.id.flBgReply;
            FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
            if (flBgReply == null) {
                break missingId;
            }

            id = R.id.imgMessageRecharge;
            TurmsImageView imgMessageRecharge = ViewBindings.findChildViewById(rootView, id);
            if (imgMessageRecharge == null) {
                break missingId;
            }

            id = R.id.txtMessageRecharge;
            TextView txtMessageRecharge = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageRecharge == null) {
                break missingId;
            }

            id = R.id.txtReply;
            TextView txtReply = ViewBindings.findChildViewById(rootView, id);
            if (txtReply == null) {
                break missingId;
            }

            // clMessage and the root field receive the same ConstraintLayout.
            return new ChatLayoutMessageRechargeImageBinding((ConstraintLayout) rootView, clMessage, flBgReply, imgMessageRecharge, txtMessageRecharge, txtReply);
        }
        // The resource name in package:type/name form replaces the numeric id in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
