/*
 * Binds the private chatroom layout to final fields for its thirteen looked-up child views.
 * inflate builds R.layout.activity_private_chatroom and forwards the tree to bind, which resolves
 * the IDs in order and stops with an exception at the first one not found. Every resolved view
 * goes to the constructor, so each lookup has a matching field, kept alongside the LinearLayout
 * root.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.lib.turms.ui.view.DotPollingView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPrivateChatroomBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout rootView;

  /**
   * Typed LinearLayout, so a view of another class under R.id.clTop makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  public final LinearLayout clTop;

  public final FrameLayout flChatroom;

  public final ImageView imgClose;

  public final ImageView imgCopy;

  /**
   * DotPollingView comes from com.lib.turms.ui.view. bind only requires that a view with
   * R.id.inputView exists and is of this type.
   */
  public final DotPollingView inputView;

  public final ImageView ivBack;

  public final ImageView ivCustomerService;

  public final ImageView ivWhatsApp;

  public final ImageView ivWhatsAppGo;

  /**
   * RoundedImageView comes from the makeramen library rather than being the framework ImageView.
   */
  public final RoundedImageView rivAvatar;

  public final TextView tvWhatsApp;

  public final TextView txtSid;

  public final TextView txtTitle;

  /**
   * Stores the given views as they are; only the bind path ensures every argument is non-null.
   */
  public ActivityPrivateChatroomBinding(LinearLayout rootView, LinearLayout clTop,
      FrameLayout flChatroom, ImageView imgClose, ImageView imgCopy, DotPollingView inputView,
      ImageView ivBack, ImageView ivCustomerService, ImageView ivWhatsApp, ImageView ivWhatsAppGo,
      RoundedImageView rivAvatar, TextView tvWhatsApp, TextView txtSid, TextView txtTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flChatroom = flChatroom;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.ivWhatsApp = ivWhatsApp;
    this.ivWhatsAppGo = ivWhatsAppGo;
    this.rivAvatar = rivAvatar;
    this.tvWhatsApp = tvWhatsApp;
    this.txtSid = txtSid;
    this.txtTitle = txtTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_private_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatroomBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so after a break it still identifies the missing view.
    int id;
    // Lookups run in the order the fields are declared. With ivBack and txtTitle both absent, the
    // break happens at ivBack and txtTitle is never searched, so the message names ivBack.
    missingId: {
      id = R.id.clTop;
      LinearLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flChatroom;
      FrameLayout flChatroom = ViewBindings.findChildViewById(rootView, id);
      if (flChatroom == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.inputView;
      DotPollingView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppGo;
      ImageView ivWhatsAppGo = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppGo == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.txtSid;
      TextView txtSid = ViewBindings.findChildViewById(rootView, id);
      if (txtSid == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityPrivateChatroomBinding((LinearLayout) rootView, clTop, flChatroom,
          imgClose, imgCopy, inputView, ivBack, ivCustomerService, ivWhatsApp, ivWhatsAppGo,
          rivAvatar, tvWhatsApp, txtSid, txtTitle);
    }
    // getResourceName expands the int ID into a package:id/entry name for the message. The thrown
    // type is NullPointerException, as in the other bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
