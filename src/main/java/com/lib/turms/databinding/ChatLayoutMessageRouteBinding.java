/*
 * Binds the chat_layout_message_route layout, a ConstraintLayout root exposed both through getRoot
 * and as clMessage. It holds references to a button container, two inner ConstraintLayouts, each
 * with a text view, a reply background, a reply text and a MessageTextView. inflate produces the
 * view tree, attaches it only when asked, and passes the root to bind. bind finds eight required
 * children among the root's descendants in a fixed order and casts the root between the first and
 * second lookup. Any null lookup ends bind with a NullPointerException naming that view's
 * resource. Otherwise every public field is filled with a found view.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.MessageTextView;

public final class ChatLayoutMessageRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clMessageCustomerService;

    @NonNull
    public final ConstraintLayout clMessageSale;

    @NonNull
    public final FrameLayout flBgReply;

    @NonNull
    public final MessageTextView txtMessage;

    @NonNull
    public final TextView txtMessageCustomerService;

    @NonNull
    public final TextView txtMessageSale;

    @NonNull
    public final TextView txtReply;

    private ChatLayoutMessageRouteBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clMessageCustomerService,
            @NonNull ConstraintLayout clMessageSale, @NonNull FrameLayout flBgReply,
            @NonNull MessageTextView txtMessage, @NonNull TextView txtMessageCustomerService,
            @NonNull TextView txtMessageSale, @NonNull TextView txtReply) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.clMessage = clMessage;
        this.clMessageCustomerService = clMessageCustomerService;
        this.clMessageSale = clMessageSale;
        this.flBgReply = flBgReply;
        this.txtMessage = txtMessage;
        this.txtMessageCustomerService = txtMessageCustomerService;
        this.txtMessageSale = txtMessageSale;
        this.txtReply = txtReply;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatLayoutMessageRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view stays detached and its root layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatLayoutMessageRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate makes the call return the inflated root, which bind needs.
        // parent still supplies layout params, and addView attaches the view when requested, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_layout_message_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatLayoutMessageRouteBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds its id for the error below.
        int id;
        // Each check breaks out on its first null, so only one missing view is reported. If both
        // clMessageSale and txtReply are absent, the error names clMessageSale.
        missingId: {
            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            // The root cast falls after the buttonContainer lookup. A missing buttonContainer is
            // therefore reported before a root that is not a ConstraintLayout raises
            // ClassCastException.
            ConstraintLayout clMessage = (ConstraintLayout) rootView;

            id = R.id.clMessageCustomerService;
            ConstraintLayout clMessageCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (clMessageCustomerService == null) {
                break missingId;
            }

            id = R.id.clMessageSale;
            ConstraintLayout clMessageSale = ViewBindings.findChildViewById(rootView, id);
            if (clMessageSale == null) {
                break missingId;
            }

            id = R.id.flBgReply;
            FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
            if (flBgReply == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            // This lookup is typed as MessageTextView, while the other text lookups are typed as
            // TextView.
            MessageTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtMessageCustomerService;
            TextView txtMessageCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageCustomerService == null) {
                break missingId;
            }

            id = R.id.txtMessageSale;
            TextView txtMessageSale = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageSale == null) {
                break missingId;
            }

            id = R.id.txtReply;
            TextView txtReply = ViewBindings.findChildViewById(rootView, id);
            if (txtReply == null) {
                break missingId;
            }

            // The root is cast again here, so rootView and clMessage hold the same
            // ConstraintLayout.
            return new ChatLayoutMessageRouteBinding((ConstraintLayout) rootView, buttonContainer, clMessage, clMessageCustomerService, clMessageSale, flBgReply, txtMessage, txtMessageCustomerService, txtMessageSale, txtReply);
        }
        // getResourceName yields the package:type/name form of the failing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
