/*
 * Holds typed references to the views of the chat_layout_message_video layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID and builds the holder, or throws
 * a NullPointerException naming the first child it cannot find. The root ConstraintLayout is
 * stored twice: privately for getRoot, and publicly as clMessage.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child: bind casts the root into this field, so
   * clMessage and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final FrameLayout flBgReply;

  @NonNull
  public final TurmsImageView imgMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final View viewVideo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ChatLayoutMessageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull FrameLayout flBgReply,
      @NonNull TurmsImageView imgMessage, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDuration, @NonNull TextView tvProgress,
      @NonNull TextView txtReply, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.flBgReply = flBgReply;
    this.imgMessage = imgMessage;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.txtReply = txtReply;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // below through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      // This casts the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.flBgReply;
      // Lookups run in this fixed order and stop at the first miss. If both imgMessage and ivPlay
      // were absent, only imgMessage would be reported.
      FrameLayout flBgReply = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBgReply == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      TurmsImageView imgMessage = (TurmsImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.txtReply;
      TextView txtReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReply == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      // There is no cast here because this field accepts any View type.
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ChatLayoutMessageVideoBinding((ConstraintLayout) rootView, clMessage, flBgReply,
          imgMessage, ivPlay, progressBar, tvDuration, tvProgress, txtReply, viewVideo);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
