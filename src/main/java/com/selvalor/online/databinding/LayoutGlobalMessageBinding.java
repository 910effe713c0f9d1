/*
 * Binds the global message layout after checking its five required children: a RoundedImageView
 * for the user icon, a SuperTextView badge and three TextViews for message, time and user name.
 * Both inflate overloads end in bind. bind checks the ids in a fixed order. It returns a binding
 * that holds only the ConstraintLayout root, or throws with the first missing id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGlobalMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutGlobalMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlobalMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the view detached while borrowing the parent's layout params. The flag below
    // decides whether it is added.
    View root = inflater.inflate(R.layout.layout_global_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The order is imgUserIcon, message, stvBadge, time, userName. For example, with only stvBadge
    // absent, the first two lookups succeed and the exception names stvBadge, because id was last
    // set to R.id.stvBadge.
    missingId: {
      id = R.id.imgUserIcon;
      RoundedImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.stvBadge;
      SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // None of the five children is stored, so callers reach them through getRoot. A root that is
      // not a ConstraintLayout fails this cast.
      return new LayoutGlobalMessageBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
