/*
 * Binds the view_live_welcome layout, whose root is a LinearLayout. bind checks by id that two
 * children exist, an avatar image and a content text, and throws naming the first one absent. The
 * resulting binding keeps only the root, so callers reach the children through it.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveWelcomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewLiveWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is then added as the last child
    // of parent after inflation.
    View root = inflater.inflate(R.layout.view_live_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // If both children are missing, id still holds rivWelcomeAvatar when the block breaks, so
      // only that id appears in the message.
      id = R.id.rivWelcomeAvatar;
      RoundedImageView rivWelcomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivWelcomeAvatar == null) {
        break missingId;
      }

      id = R.id.tvWelcomeContent;
      TextView tvWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeContent == null) {
        break missingId;
      }

      return new ViewLiveWelcomeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
