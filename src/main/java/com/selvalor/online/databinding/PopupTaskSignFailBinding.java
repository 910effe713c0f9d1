/*
 * Gives typed access to the views of the popup_task_sign_fail layout. Either inflate overload
 * creates the view tree and hands its root to bind. bind looks up each required child by ID in a
 * fixed order, then either builds the binding or throws. Callers then reach the two SuperTextView
 * and two TextView children through final fields, and the root through getRoot.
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
import com.coorchice.library.SuperTextView;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class PopupTaskSignFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvTaskFail;

  @NonNull
  public final SuperTextView stvTaskSignConfirm;

  @NonNull
  public final TextView tvTaskFail;

  @NonNull
  public final TextView tvTaskSignCancel;

  public PopupTaskSignFailBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvTaskFail, @NonNull SuperTextView stvTaskSignConfirm,
      @NonNull TextView tvTaskFail, @NonNull TextView tvTaskSignCancel) {
    this.rootView = rootView;
    this.stvTaskFail = stvTaskFail;
    this.stvTaskSignConfirm = stvTaskSignConfirm;
    this.tvTaskFail = tvTaskFail;
    this.tvTaskSignCancel = tvTaskSignCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSignFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters and the root is added afterwards through addView. With attachToParent true, parent
   * must not be null, or addView fails.
   */
  @NonNull
  public static PopupTaskSignFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_task_sign_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSignFailBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. Only the first missing view in lookup order is ever reported.
    int id;
    missingId: {
      id = R.id.stvTaskFail;
      SuperTextView stvTaskFail = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskFail == null) {
        break missingId;
      }

      id = R.id.stvTaskSignConfirm;
      SuperTextView stvTaskSignConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvTaskSignConfirm == null) {
        break missingId;
      }

      id = R.id.tvTaskFail;
      TextView tvTaskFail = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFail == null) {
        break missingId;
      }

      id = R.id.tvTaskSignCancel;
      TextView tvTaskSignCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSignCancel == null) {
        break missingId;
      }

      return new PopupTaskSignFailBinding((LinearLayout) rootView, stvTaskFail, stvTaskSignConfirm,
          tvTaskFail, tvTaskSignCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
