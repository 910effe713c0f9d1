/*
 * Binds chat_item_emoji_title, whose root is a single TextView with no named children, so the
 * binding only stores and returns that root.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;

public final class ChatItemEmojiTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Only bind calls this, passing the root already cast to TextView.
   */
  private ChatItemEmojiTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemEmojiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_emoji_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemEmojiTitleBinding bind(@NonNull View rootView) {
    // This runtime null check backs the @NonNull annotation, which nothing enforces when bind is
    // called.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The cast to TextView is the only check on the view's shape,
    // and a different root type throws ClassCastException.
    return new ChatItemEmojiTitleBinding((TextView) rootView);
  }
}
