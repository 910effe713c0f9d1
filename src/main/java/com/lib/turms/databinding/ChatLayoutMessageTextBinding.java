/*
 * Holds typed references to the views of the chat_layout_message_text layout. Either inflate
 * overload creates the tree and hands its root to bind. bind can also wrap a tree inflated
 * elsewhere. bind finds each required child by ID in a fixed order and creates an instance only
 * when all are present; the first missing ID produces an exception that carries its resource name.
 * No state exists beyond these final references.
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
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageTextBinding implements ViewBinding {
  /**
   * The same object as clMessage, because both come from the root view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clGreet;

  /**
   * Set to the root itself rather than found by ID, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgIconGreet;

  @NonNull
  public final LinearLayout llGreet;

  @NonNull
  public final TextView txtDailyAnalysis;

  /**
   * Found by its own ID even though it shares the MessageTextView type with txtMessage. A view
   * with this ID but another class fails with ClassCastException.
   */
  @NonNull
  public final MessageTextView txtGreetMessage;

  @NonNull
  public final TextView txtMarketUpdates;

  @NonNull
  public final MessageTextView txtMessage;

  @NonNull
  public final TextView txtNameGreet;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtSignals;

  /**
   * Private, so only bind creates instances, after it has confirmed that each view exists.
   */
  private ChatLayoutMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clGreet, @NonNull ConstraintLayout clMessage,
      @NonNull FrameLayout flBgReply, @NonNull TurmsImageView imgIconGreet,
      @NonNull LinearLayout llGreet, @NonNull TextView txtDailyAnalysis,
      @NonNull MessageTextView txtGreetMessage, @NonNull TextView txtMarketUpdates,
      @NonNull MessageTextView txtMessage, @NonNull TextView txtNameGreet,
      @NonNull TextView txtReply, @NonNull TextView txtSignals) {
    this.rootView = rootView;
    this.clGreet = clGreet;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgIconGreet = imgIconGreet;
    this.llGreet = llGreet;
    this.txtDailyAnalysis = txtDailyAnalysis;
    this.txtGreetMessage = txtGreetMessage;
    this.txtMarketUpdates = txtMarketUpdates;
    this.txtMessage = txtMessage;
    this.txtNameGreet = txtNameGreet;
    this.txtReply = txtReply;
    this.txtSignals = txtSignals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens separately below, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTextBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the ID that failed, which the
    // error path after the block reports.
    missingId: {
      id = R.id.clGreet;
      // First lookup, so when several views are missing, clGreet is the one named if it is among
      // them.
      LinearLayout clGreet = ViewBindings.findChildViewById(rootView, id);
      if (clGreet == null) {
        break missingId;
      }

      // Cast after the clGreet lookup, so a missing clGreet is reported before a wrongly typed
      // root throws ClassCastException.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      FrameLayout flBgReply = ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgIconGreet;
      TurmsImageView imgIconGreet = ViewBindings.findChildViewById(rootView, id);
      if (imgIconGreet == null) {
        break missingId;
      }

      id = R.id.llGreet;
      LinearLayout llGreet = ViewBindings.findChildViewById(rootView, id);
      if (llGreet == null) {
        break missingId;
      }

      id = R.id.txtDailyAnalysis;
      TextView txtDailyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyAnalysis == null) {
        break missingId;
      }

      id = R.id.txtGreetMessage;
      MessageTextView txtGreetMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetMessage == null) {
        break missingId;
      }

      id = R.id.txtMarketUpdates;
      TextView txtMarketUpdates = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketUpdates == null) {
        break missingId;
      }

      // For example, if txtMessage and txtReply are both absent, the code breaks out at the
      // txtMessage check, so the message names txtMessage only.
      id = R.id.txtMessage;
      MessageTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNameGreet;
      TextView txtNameGreet = ViewBindings.findChildViewById(rootView, id);
      if (txtNameGreet == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.txtSignals;
      TextView txtSignals = ViewBindings.findChildViewById(rootView, id);
      if (txtSignals == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null views.
      return new ChatLayoutMessageTextBinding((ConstraintLayout) rootView, clGreet, clMessage,
          flBgReply, imgIconGreet, llGreet, txtDailyAnalysis, txtGreetMessage, txtMarketUpdates,
          txtMessage, txtNameGreet, txtReply, txtSignals);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
