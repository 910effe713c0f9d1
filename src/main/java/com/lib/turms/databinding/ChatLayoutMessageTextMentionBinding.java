/*
 * Holds typed references to the chat_layout_message_text_mention layout, which has a root plus
 * three required children. Both inflate overloads create the tree and give its root to bind. bind
 * finds those children in a fixed order and returns an instance only when each one exists.
 * Otherwise it throws an exception naming the first missing ID.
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
import com.lib.turms.ui.view.MessageTextView;

public final class ChatLayoutMessageTextMentionBinding implements ViewBinding {
  /**
   * Holds the same object as clMessage, because both are the root view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root directly rather than looked up, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final MessageTextView txtMessage;

  @NonNull
  public final TextView txtReply;

  private ChatLayoutMessageTextMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
      @NonNull MessageTextView txtMessage, @NonNull TextView txtReply) {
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
  public static ChatLayoutMessageTextMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTextMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false lets parent supply layout params. The root is
    // attached separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_text_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTextMentionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks here, and id then names the view that was not found.
    missingId: {
      // Cast before any lookup: a wrongly typed root fails with ClassCastException before any
      // missing child is reported.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // The assignment casts the generic result to MessageTextView, so a view with this ID but
      // another class throws ClassCastException instead of returning null.
      MessageTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      // Runs only when flBgReply, txtMessage and txtReply were all found.
      return new ChatLayoutMessageTextMentionBinding((ConstraintLayout) rootView, clMessage,
          flBgReply, txtMessage, txtReply);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
