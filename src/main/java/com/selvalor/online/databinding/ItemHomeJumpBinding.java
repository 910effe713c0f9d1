/*
 * Binds the item_home_jump layout to a holder that keeps only its ConstraintLayout root. bind
 * checks four children in order: a nested ConstraintLayout, an image and two texts. It throws a
 * NullPointerException naming the first one that is absent. inflate builds the view tree first and
 * delegates to bind.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class ItemHomeJumpBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so callers get that class from the field, while getRoot returns it
   * as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemHomeJumpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJumpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_home_jump_tag;
      // This nested ConstraintLayout is found below the root; findChildViewById does not match the
      // root itself even if it shares the id.
      ConstraintLayout clHomeJumpTag = ViewBindings.findChildViewById(rootView, id);
      if (clHomeJumpTag == null) {
        break missingId;
      }

      id = R.id.iv_home_jump;
      ImageView ivHomeJump = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeJump == null) {
        break missingId;
      }

      id = R.id.tv_home_jump;
      TextView tvHomeJump = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJump == null) {
        break missingId;
      }

      id = R.id.tv_home_jump_tag;
      TextView tvHomeJumpTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeJumpTag == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all four children were
      // found.
      return new ItemHomeJumpBinding((ConstraintLayout) rootView);
    }
    // id is the one assigned just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
