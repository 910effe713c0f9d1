/*
 * Holds typed references to the chat_layout_message_text_link layout, which has a root plus three
 * required children. The inflate overloads create the tree and pass its root to bind. bind checks
 * those children in a fixed order and either returns an instance or throws with the name of the
 * first ID that is missing.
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
import com.lib.turms.ui.view.PostContentTextView;

public final class ChatLayoutMessageTextLinkBinding implements ViewBinding {
  /**
   * The same object as clMessage, since both are the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final PostContentTextView txtMessage;

  @NonNull
  public final TextView txtReply;

  private ChatLayoutMessageTextLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
      @NonNull PostContentTextView txtMessage, @NonNull TextView txtReply) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.txtMessage = txtMessage;
    this.txtReply = txtReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true, parent must be non-null,
    // because the root is added to it below.
    View root = inflater.inflate(R.layout.chat_layout_message_text_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTextLinkBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view error.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // The generic result is cast to PostContentTextView on assignment, so a view with this ID
      // but another class throws ClassCastException here.
      PostContentTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ChatLayoutMessageTextLinkBinding((ConstraintLayout) rootView, clMessage,
          flBgReply, txtMessage, txtReply);
    }
    // The numeric ID is turned into its package:type/entry name to identify the view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
