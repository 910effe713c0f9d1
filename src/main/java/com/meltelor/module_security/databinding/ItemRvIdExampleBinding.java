/*
 * Binds the item_rv_id_example layout: a ConstraintLayout root with an example image and a name
 * text. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * iv_example, iv_review and tv_name in that order and throws naming the first one it cannot find.
 * It then builds the binding from the root, ivExample and tvName.
 */
package com.meltelor.module_security.databinding;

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

import com.meltelor.module_security.R;

public final class ItemRvIdExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final TextView tvName;

  public ItemRvIdExampleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExample,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExample = ivExample;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIdExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIdExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attachment follows separately.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_rv_id_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIdExampleBinding bind(@NonNull View rootView) {
    int id;
    // Because of this order, a layout that has iv_example but lacks both iv_review and tv_name
    // fails with the message naming iv_review, since id was last set to R.id.iv_review.
    missingId: {
      id = R.id.iv_example;
      ImageView ivExample = ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemRvIdExampleBinding((ConstraintLayout) rootView, ivExample, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
