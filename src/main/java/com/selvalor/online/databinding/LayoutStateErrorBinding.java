/*
 * Binds the error-state layout, a FrameLayout root that must contain a network_failed TextView.
 * The inflate overloads create the view and pass it to bind. bind confirms that the one child
 * exists and wraps only the root, or throws naming network_failed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutStateErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child view if it is missing.
    int id;
    missingId: {
      // This is the only required id, so a failed bind always reports network_failed.
      id = R.id.network_failed;
      TextView networkFailed = ViewBindings.findChildViewById(rootView, id);
      if (networkFailed == null) {
        break missingId;
      }

      // The text child is not kept, so callers reach it through getRoot. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new LayoutStateErrorBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
