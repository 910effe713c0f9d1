/*
 * Binds the views of the chat_item_private_chat layout to typed fields, so a private-chat item can
 * reach its icon, room name, message, time, divider and new-message views without further lookups.
 * Both inflate overloads build the tree from that layout and hand its root to bind. bind looks up
 * each child by id and stops at the first one that is absent; otherwise it passes them all to the
 * private constructor.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

/**
 * Instances come only from bind, so every field holds a non-null view found under the same root.
 */
public final class ChatItemPrivateChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TurmsImageView imgIcon;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewNewMsg;

  private ChatItemPrivateChatBinding(@NonNull LinearLayout rootView, @NonNull TurmsImageView imgIcon,
      @NonNull ImageView ivCustomerService, @NonNull LinearLayout llRoomName,
      @NonNull TextView txtMessage, @NonNull TextView txtRoomName, @NonNull TextView txtTime,
      @NonNull View viewLine, @NonNull TextView viewNewMsg) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivCustomerService = ivCustomerService;
    this.llRoomName = llRoomName;
    this.txtMessage = txtMessage;
    this.txtRoomName = txtRoomName;
    this.txtTime = txtTime;
    this.viewLine = viewLine;
    this.viewNewMsg = viewNewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here. Attaching separately keeps root as the
    // layout's own root rather than the parent, and attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.chat_item_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPrivateChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.imgIcon;
      TurmsImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.llRoomName;
      LinearLayout llRoomName = ViewBindings.findChildViewById(rootView, id);
      if (llRoomName == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewNewMsg;
      TextView viewNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new ChatItemPrivateChatBinding((LinearLayout) rootView, imgIcon, ivCustomerService,
          llRoomName, txtMessage, txtRoomName, txtTime, viewLine, viewNewMsg);
    }
    // getResourceName gives the package:type/entry form, so a missing txtTime is reported with a
    // name ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
