/*
 * Binds the views of the popup_horizontal_transition layout: an arrow image, two phone images and
 * a hint text under a FrameLayout root. inflate inflates the layout, optionally attaches it to a
 * parent and then calls bind. bind resolves four ids in order and builds the binding only when all
 * four are found. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupHorizontalTransitionBinding implements ViewBinding {
  /**
   * Root view, cast from the bound view to FrameLayout; any other root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPhoneAlpha;

  @NonNull
  public final ImageView ivPhoneTarget;

  @NonNull
  public final TextView tvHint;

  /**
   * Keeps each view exactly as passed, with no checks; bind calls it only after confirming that
   * none is null.
   */
  public PopupHorizontalTransitionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPhoneAlpha, @NonNull ImageView ivPhoneTarget,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPhoneAlpha = ivPhoneAlpha;
    this.ivPhoneTarget = ivPhoneTarget;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHorizontalTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller chooses where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout parameters here; whether the root is attached is decided by
    // the attachToParent check that follows.
    View root = inflater.inflate(R.layout.popup_horizontal_transition, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalTransitionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once a break fires it still holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPhoneAlpha;
      ImageView ivPhoneAlpha = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneAlpha == null) {
        break missingId;
      }

      id = R.id.ivPhoneTarget;
      ImageView ivPhoneTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneTarget == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when ivArrow, ivPhoneAlpha, ivPhoneTarget and tvHint were all found.
      return new PopupHorizontalTransitionBinding((FrameLayout) rootView, ivArrow, ivPhoneAlpha,
          ivPhoneTarget, tvHint);
    }
    // The thrown message carries the package-qualified name of the missing id, for example one
    // ending in ":id/tvHint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
