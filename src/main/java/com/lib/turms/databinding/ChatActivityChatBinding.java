/*
 * Binds the chat screen layout, whose root is a LinearLayout, to typed fields: bind looks up each
 * required child by ID, the inflate overloads inflate the layout and then call bind, and the
 * private constructor only stores what bind found. The input bar is an included layout and is
 * exposed as its own nested ChatLayoutSendMsgBinding rather than a raw view. Lookups run in a
 * fixed order and stop at the first missing view, which is reported by its resource name.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.ChatPageCoverView;
import com.lib.turms.ui.view.MessageTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included send-message layout; its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final ChatLayoutSendMsgBinding clInput;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final ImageView imgAnnouncement;

  @NonNull
  public final ImageView imgAnnouncementArrow;

  @NonNull
  public final ImageView imgAnnouncementArrowExpand;

  @NonNull
  public final ImageView imgAnnouncementExpand;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TurmsImageView imgRoomIcon;

  @NonNull
  public final LinearLayout llAnnouncementExpand;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ChatPageCoverView pageCover;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TurmsI18nTextView toolbarTitle;

  @NonNull
  public final MessageTextView txtAnnouncement;

  @NonNull
  public final MessageTextView txtAnnouncementExpand;

  @NonNull
  public final TurmsI18nTextView txtRoomOnline;

  /**
   * Private, so instances come only from bind, which supplies every field non-null.
   */
  private ChatActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayoutSendMsgBinding clInput, @NonNull FrameLayout flAnnouncement,
      @NonNull ImageView imgAnnouncement, @NonNull ImageView imgAnnouncementArrow,
      @NonNull ImageView imgAnnouncementArrowExpand, @NonNull ImageView imgAnnouncementExpand,
      @NonNull ImageView imgRight, @NonNull TurmsImageView imgRoomIcon,
      @NonNull LinearLayout llAnnouncementExpand, @NonNull ConstraintLayout llTitle,
      @NonNull ChatPageCoverView pageCover, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull TurmsI18nTextView toolbarTitle, @NonNull MessageTextView txtAnnouncement,
      @NonNull MessageTextView txtAnnouncementExpand, @NonNull TurmsI18nTextView txtRoomOnline) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.flAnnouncement = flAnnouncement;
    this.imgAnnouncement = imgAnnouncement;
    this.imgAnnouncementArrow = imgAnnouncementArrow;
    this.imgAnnouncementArrowExpand = imgAnnouncementArrowExpand;
    this.imgAnnouncementExpand = imgAnnouncementExpand;
    this.imgRight = imgRight;
    this.imgRoomIcon = imgRoomIcon;
    this.llAnnouncementExpand = llAnnouncementExpand;
    this.llTitle = llTitle;
    this.pageCover = pageCover;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtAnnouncement = txtAnnouncement;
    this.txtAnnouncementExpand = txtAnnouncementExpand;
    this.txtRoomOnline = txtRoomOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the returned view is the layout
    // root bind expects rather than the parent, while a non-null parent still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.chat_activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the first view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.clInput;
      View clInput = ViewBindings.findChildViewById(rootView, id);
      // Unlike the later checks this one tests for non-null and nests the rest, so a missing
      // clInput skips the whole block with id still set to R.id.clInput.
      if (clInput != null) {
        // The included layout is bound immediately, so any exception from that nested bind
        // surfaces here before the remaining lookups run.
        ChatLayoutSendMsgBinding binding_clInput = ChatLayoutSendMsgBinding.bind(clInput);
        id = R.id.flAnnouncement;
        FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
        if (flAnnouncement == null) {
          break missingId;
        }

        id = R.id.imgAnnouncement;
        ImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
        if (imgAnnouncement == null) {
          break missingId;
        }

        id = R.id.imgAnnouncementArrow;
        ImageView imgAnnouncementArrow = ViewBindings.findChildViewById(rootView, id);
        if (imgAnnouncementArrow == null) {
          break missingId;
        }

        id = R.id.imgAnnouncementArrowExpand;
        ImageView imgAnnouncementArrowExpand = ViewBindings.findChildViewById(rootView, id);
        if (imgAnnouncementArrowExpand == null) {
          break missingId;
        }

        id = R.id.imgAnnouncementExpand;
        ImageView imgAnnouncementExpand = ViewBindings.findChildViewById(rootView, id);
        if (imgAnnouncementExpand == null) {
          break missingId;
        }

        id = R.id.imgRight;
        ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
        if (imgRight == null) {
          break missingId;
        }

        id = R.id.imgRoomIcon;
        TurmsImageView imgRoomIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgRoomIcon == null) {
          break missingId;
        }

        id = R.id.llAnnouncementExpand;
        LinearLayout llAnnouncementExpand = ViewBindings.findChildViewById(rootView, id);
        if (llAnnouncementExpand == null) {
          break missingId;
        }

        id = R.id.llTitle;
        ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
        if (llTitle == null) {
          break missingId;
        }

        id = R.id.pageCover;
        ChatPageCoverView pageCover = ViewBindings.findChildViewById(rootView, id);
        if (pageCover == null) {
          break missingId;
        }

        id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.toolbarTitle;
        TurmsI18nTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
          break missingId;
        }

        id = R.id.txtAnnouncement;
        MessageTextView txtAnnouncement = ViewBindings.findChildViewById(rootView, id);
        if (txtAnnouncement == null) {
          break missingId;
        }

        id = R.id.txtAnnouncementExpand;
        MessageTextView txtAnnouncementExpand = ViewBindings.findChildViewById(rootView, id);
        if (txtAnnouncementExpand == null) {
          break missingId;
        }

        id = R.id.txtRoomOnline;
        TurmsI18nTextView txtRoomOnline = ViewBindings.findChildViewById(rootView, id);
        if (txtRoomOnline == null) {
          break missingId;
        }

        // All views were found; the root cast throws ClassCastException if the layout root is not
        // a LinearLayout.
        return new ChatActivityChatBinding((LinearLayout) rootView, binding_clInput, flAnnouncement,
            imgAnnouncement, imgAnnouncementArrow, imgAnnouncementArrowExpand,
            imgAnnouncementExpand, imgRight, imgRoomIcon, llAnnouncementExpand, llTitle, pageCover,
            rvList, toolbar, toolbarTitle, txtAnnouncement, txtAnnouncementExpand, txtRoomOnline);
      }
    }
    // getResourceName turns the numeric ID into its package:type/entry form, e.g.
    // com.lib.turms:id/rvList, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a fully bound instance or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
