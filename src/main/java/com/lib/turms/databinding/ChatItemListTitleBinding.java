/*
 * Binds chat_item_list_title, whose root is a TurmsI18nTextView. txtTitle and the root refer to
 * one view, so there is no id lookup and no missing-view error.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatItemListTitleBinding implements ViewBinding {
  @NonNull
  private final TurmsI18nTextView rootView;

  /**
   * The same object as rootView, so code may use either, and a change made through one shows on
   * the other.
   */
  @NonNull
  public final TurmsI18nTextView txtTitle;

  private ChatItemListTitleBinding(@NonNull TurmsI18nTextView rootView,
      @NonNull TurmsI18nTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TurmsI18nTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemListTitleBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation does not stop a null from reaching
    // bind at runtime; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a TurmsI18nTextView, or this cast throws ClassCastException before
    // any binding is built.
    TurmsI18nTextView txtTitle = (TurmsI18nTextView) rootView;

    return new ChatItemListTitleBinding((TurmsI18nTextView) rootView, txtTitle);
  }
}
