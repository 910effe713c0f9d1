/*
 * Binds the chat_item_chatroom layout. It inflates, or accepts, a view tree rooted at a
 * LinearLayout, finds eight required child views by id and keeps them as final fields for direct
 * access. Both inflate overloads end in bind, which is also the entry point for a tree inflated
 * elsewhere. An instance exists only when every child was found; otherwise bind throws before any
 * object is created.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemChatroomBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TurmsI18nTextView txtTitle;

  @NonNull
  public final View viewAt;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNewMsg;

  private ChatItemChatroomBinding(@NonNull LinearLayout rootView, @NonNull TurmsImageView imgIcon,
      @NonNull TextView txtMessage, @NonNull TextView txtRoomName, @NonNull TextView txtTime,
      @NonNull TurmsI18nTextView txtTitle, @NonNull View viewAt, @NonNull View viewLine,
      @NonNull View viewNewMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtRoomName = txtRoomName;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.viewAt = viewAt;
    this.viewLine = viewLine;
    this.viewNewMsg = viewNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters for the root.
    // attachToRoot stays false and attaching is done explicitly, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemChatroomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, starting with imgIcon. If both imgIcon and txtTime are absent,
      // the thrown message names imgIcon, because the first failure ends the block.
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TurmsI18nTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewAt;
      View viewAt = ViewBindings.findChildViewById(rootView, id);
      if (viewAt == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNewMsg;
      View viewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMsg == null) {
        break missingId;
      }

      // Reached after all eight lookups. The root must actually be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ChatItemChatroomBinding((LinearLayout) rootView, imgIcon, txtMessage, txtRoomName,
          txtTime, txtTitle, viewAt, viewLine, viewNewMsg);
    }
    // Converts the recorded id to its resource name, so the exception message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
