/*
 * Binds the chatroom layout, activity_chatroom, which has a LinearLayout root. It exposes six
 * child views: a top bar container, back and menu icons, a rounded avatar, a title and a frame for
 * the room's content. Both inflate overloads finish in bind, which fails on the first child it
 * cannot find and otherwise returns a binding with every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityChatroomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flChatroom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order, and bind passes its arguments by position. ivBack and
   * ivMenu share a type, so swapping them would still compile but wire each icon to the other's
   * view.
   */
  public ActivityChatroomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout flChatroom,
      @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.flChatroom = flChatroom;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.rivAvatar = rivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, so bind
    // receives the view whose descendants it searches.
    View root = inflater.inflate(R.layout.activity_chatroom, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here rather than being ignored.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatroomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first absence. id then names that view for
    // the error below, so clTop is reported ahead of any later missing view.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.flChatroom;
      FrameLayout flChatroom = ViewBindings.findChildViewById(rootView, id);
      if (flChatroom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root other than a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityChatroomBinding((LinearLayout) rootView, clTop, flChatroom, ivBack, ivMenu,
          rivAvatar, tvTitle);
    }
    // Resolves the id to its full resource name so the exception identifies the view, for example
    // a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
