/*
 * Binds the chat_item_message_complex_image layout, whose root is itself the only bound view: a
 * TurmsImageView exposed both through getRoot and as imgMessage. No child lookups are made, so
 * bind only checks for null and casts.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatItemMessageComplexImageBinding implements ViewBinding {
  @NonNull
  private final TurmsImageView rootView;

  @NonNull
  public final TurmsImageView imgMessage;

  private ChatItemMessageComplexImageBinding(@NonNull TurmsImageView rootView,
      @NonNull TurmsImageView imgMessage) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
  }

  @Override
  @NonNull
  public TurmsImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageComplexImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageComplexImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_message_complex_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageComplexImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps both @NonNull fields from holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgMessage and the root are the same object; a root of another type throws
    // ClassCastException here.
    TurmsImageView imgMessage = (TurmsImageView) rootView;

    return new ChatItemMessageComplexImageBinding((TurmsImageView) rootView, imgMessage);
  }
}
