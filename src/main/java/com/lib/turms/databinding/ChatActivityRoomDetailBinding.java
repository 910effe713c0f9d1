/*
 * Binds the ten child views of the chat_activity_room_detail layout to final typed fields. The
 * inflate overloads inflate the layout and pass the root to bind, which callers may also use
 * directly on a root that already holds this layout. bind fetches the views in a fixed order and
 * calls the private constructor only once all of them are found, so every field of an instance is
 * non-null. If any id is absent, it throws at once with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.ChatPageCoverView;
import com.lib.turms.ui.view.TurmsImageView;

/**
 * Instances never change: fields are final and set once by a constructor that only bind calls.
 */
public final class ChatActivityRoomDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final FrameLayout flBlackList;

  @NonNull
  public final FrameLayout flLeave;

  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final FrameLayout flMute;

  @NonNull
  public final TurmsImageView imgRoomIcon;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TurmsI18nTextView txtTitleMore;

  @NonNull
  public final TurmsI18nTextView txtTitleOther;

  /**
   * Only stores what bind has already null-checked. The first five view parameters are all
   * FrameLayouts, so only their order keeps each view in its matching field.
   */
  private ChatActivityRoomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnnouncement, @NonNull FrameLayout flBlackList,
      @NonNull FrameLayout flLeave, @NonNull FrameLayout flMember, @NonNull FrameLayout flMute,
      @NonNull TurmsImageView imgRoomIcon, @NonNull ChatPageCoverView pageCover,
      @NonNull TextView txtRoomName, @NonNull TurmsI18nTextView txtTitleMore,
      @NonNull TurmsI18nTextView txtTitleOther) {
    this.rootView = rootView;
    this.flAnnouncement = flAnnouncement;
    this.flBlackList = flBlackList;
    this.flLeave = flLeave;
    this.flMember = flMember;
    this.flMute = flMute;
    this.imgRoomIcon = imgRoomIcon;
    this.pageCover = pageCover;
    this.txtRoomName = txtRoomName;
    this.txtTitleMore = txtTitleMore;
    this.txtTitleOther = txtTitleOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and has no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; when attachToParent is true, addView below
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.chat_activity_room_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityRoomDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at a break it names the view that was not found.
    int id;
    // Example: if the five FrameLayouts are found but imgRoomIcon is null, id equals
    // R.id.imgRoomIcon at the break, the message names it, and pageCover through txtTitleOther are
    // skipped.
    missingId: {
      id = R.id.flAnnouncement;
      FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (flAnnouncement == null) {
        break missingId;
      }

      id = R.id.flBlackList;
      FrameLayout flBlackList = ViewBindings.findChildViewById(rootView, id);
      if (flBlackList == null) {
        break missingId;
      }

      id = R.id.flLeave;
      FrameLayout flLeave = ViewBindings.findChildViewById(rootView, id);
      if (flLeave == null) {
        break missingId;
      }

      id = R.id.flMember;
      FrameLayout flMember = ViewBindings.findChildViewById(rootView, id);
      if (flMember == null) {
        break missingId;
      }

      id = R.id.flMute;
      FrameLayout flMute = ViewBindings.findChildViewById(rootView, id);
      if (flMute == null) {
        break missingId;
      }

      id = R.id.imgRoomIcon;
      // The generic lookup is cast to TurmsImageView through the declared type, so a differently
      // typed view with this id throws ClassCastException here.
      TurmsImageView imgRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomIcon == null) {
        break missingId;
      }

      id = R.id.pageCover;
      ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
      if (pageCover == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txtTitleMore;
      TurmsI18nTextView txtTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMore == null) {
        break missingId;
      }

      id = R.id.txtTitleOther;
      TurmsI18nTextView txtTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOther == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails. This is the only exit from the block
      // that does not throw.
      return new ChatActivityRoomDetailBinding((LinearLayout) rootView, flAnnouncement,
          flBlackList, flLeave, flMember, flMute, imgRoomIcon, pageCover, txtRoomName, txtTitleMore,
          txtTitleOther);
    }
    // Resolves the numeric id to its resource name, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return and surfaces a layout
    // mismatch as soon as binding starts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
