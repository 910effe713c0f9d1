/*
 * Binds the chat_popup_message layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the seven row views by id and returns a binding holding them with
 * the root. A missing row fails the whole bind with an exception naming that id, so a binding
 * never has a null field.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatPopupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llRevoke;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final LinearLayout llPrivateChat;

  /**
   * Only bind calls this, after every lookup has found its view.
   */
  private ChatPopupMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llReply, @NonNull LinearLayout llNotify, @NonNull LinearLayout llCopy, @NonNull LinearLayout llRevoke, @NonNull LinearLayout llResend, @NonNull LinearLayout llPrivateChat) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
    this.llReply = llReply;
    this.llNotify = llNotify;
    this.llCopy = llCopy;
    this.llRevoke = llRevoke;
    this.llResend = llResend;
    this.llPrivateChat = llPrivateChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root as the layout's own
    // root view, which bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llNotify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llRevoke;
      LinearLayout llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.llResend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.llPrivateChat;
      LinearLayout llPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (llPrivateChat == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException.
      return new ChatPopupMessageBinding((LinearLayout) rootView, llUserInfo, llReply, llNotify, llCopy, llRevoke, llResend, llPrivateChat);
    }
    // getResourceName gives the full name, such as package:id/llReply, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
