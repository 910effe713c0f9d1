/*
 * Binds the chat_layout_loading layout's image and text views to typed fields. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds imgLoading and
 * then txtLoading by id and throws if either is missing.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;

public final class ChatLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TurmsI18nTextView txtLoading;

  private ChatLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull TurmsI18nTextView txtLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent. The root
    // is then added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up. So when imgLoading is missing, the message names
    // imgLoading and txtLoading is never searched.
    missingId: {
      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      TurmsI18nTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChatLayoutLoadingBinding((LinearLayout) rootView, imgLoading, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
