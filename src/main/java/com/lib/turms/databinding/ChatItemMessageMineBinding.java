/*
 * Binds the chat_item_message_mine layout: a ConstraintLayout root with four required children,
 * flMessage, imgMsgStatus, txtTime and viewMessage. inflate creates the tree and passes it to
 * bind. bind looks the children up by id in that order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatItemMessageMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child here, so it is a different object from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout flMessage;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewMessage;

  private ChatItemMessageMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flMessage, @NonNull ImageView imgMsgStatus,
      @NonNull TextView txtTime, @NonNull View viewMessage) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.imgMsgStatus = imgMsgStatus;
    this.txtTime = txtTime;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root while false keeps the returned view the
    // layout root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_item_message_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flMessage;
      // The lookup's result is cast by this assignment, so a child with this id but a different
      // class fails with ClassCastException rather than breaking out.
      ConstraintLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.imgMsgStatus;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      return new ChatItemMessageMineBinding((ConstraintLayout) rootView, flMessage, imgMsgStatus,
          txtTime, viewMessage);
    }
    // E.g. when flMessage and imgMsgStatus are found but txtTime is not, id is R.id.txtTime here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
