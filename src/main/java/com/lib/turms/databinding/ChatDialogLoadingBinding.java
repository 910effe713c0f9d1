/*
 * Wraps the loading dialog layout, a RelativeLayout root holding a single ImageView. As in the
 * other bindings, inflate ends in bind. With only one child to find, bind checks it directly and
 * needs no labeled block.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.turms.R;

public final class ChatDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  private ChatDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing imgLoading throws NullPointerException with its resource name. Otherwise the root
    // is cast to RelativeLayout, which throws ClassCastException if the layout's root is another
    // type.
    int id = R.id.imgLoading;
    ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
    if (imgLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatDialogLoadingBinding((RelativeLayout) rootView, imgLoading);
  }
}
