/*
 * Binds the chat_layout_message_audio_mine layout to typed fields with the same shape as
 * ChatLayoutMessageAudioBinding: a ConstraintLayout root also exposed as clMessage, an ImageView
 * and a TextView. inflate builds the tree from this layout. bind then checks ivAudioPlay and then
 * txtAudioTime by id, throwing on the first missing one.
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

public final class ChatLayoutMessageAudioMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final TextView txtAudioTime;

  private ChatLayoutMessageAudioMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivAudioPlay,
      @NonNull TextView txtAudioTime) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.ivAudioPlay = ivAudioPlay;
    this.txtAudioTime = txtAudioTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageAudioMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and gets no container-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageAudioMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_layout_message_audio_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageAudioMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is clMessage, and no id is checked for it. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      id = R.id.ivAudioPlay;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.txtAudioTime;
      TextView txtAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTime == null) {
        break missingId;
      }

      return new ChatLayoutMessageAudioMineBinding((ConstraintLayout) rootView, clMessage,
          ivAudioPlay, txtAudioTime);
    }
    // If txtAudioTime is absent, id still holds its value from the last assignment, so the message
    // ends with id/txtAudioTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
