/*
 * Binds the chat_layout_message_audio layout to typed fields: the ConstraintLayout root, also
 * exposed as clMessage, an ImageView and a TextView. inflate builds the tree and passes its root
 * to bind, which finds the two children by id and throws if either is absent.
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

public final class ChatLayoutMessageAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final TextView txtAudioTime;

  private ChatLayoutMessageAudioBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatLayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout root. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clMessage, so it is never searched for. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout clMessage = (ConstraintLayout) rootView;

      // Setting id before each lookup lets the exception below name whichever of the two views was
      // found missing first.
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

      return new ChatLayoutMessageAudioBinding((ConstraintLayout) rootView, clMessage, ivAudioPlay,
          txtAudioTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
