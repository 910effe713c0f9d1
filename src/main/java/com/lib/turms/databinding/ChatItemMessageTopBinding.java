/*
 * Binds the chat_item_message_top layout, whose root is a Space with no bound children, so the
 * binding holds only the root. inflate passes the inflated view to bind, which null-checks and
 * casts it.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;

public final class ChatItemMessageTopBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ChatItemMessageTopBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the attach is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.chat_item_message_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here.
    return new ChatItemMessageTopBinding((Space) rootView);
  }
}
