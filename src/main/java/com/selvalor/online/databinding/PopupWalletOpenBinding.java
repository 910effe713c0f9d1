/*
 * Gives typed access to the popup_wallet_open layout, whose root is a FrameLayout holding two
 * ImageViews, a SuperTextView and three TextViews. inflate inflates it, optionally adds it to a
 * parent, and calls bind. bind checks the six children in field order. It returns the binding only
 * when every one is found, and otherwise throws for the first that is absent.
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
import com.coorchice.library.SuperTextView;

public final class PopupWalletOpenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvPositive;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvUnOpenContent;

  /**
   * The constructor copies references without validation; bind is the only path shown that checks
   * each argument against the layout.
   */
  public PopupWalletOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvPositive, @NonNull TextView tvNegative,
      @NonNull TextView tvOpenContent, @NonNull TextView tvUnOpenContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.stvPositive = stvPositive;
    this.tvNegative = tvNegative;
    this.tvOpenContent = tvOpenContent;
    this.tvUnOpenContent = tvUnOpenContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWalletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWalletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only through addView below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popup_wallet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWalletOpenBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the return and reaches the exception, with id still holding the
    // ID of the view just looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvPositive;
      SuperTextView stvPositive = ViewBindings.findChildViewById(rootView, id);
      if (stvPositive == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvOpenContent;
      TextView tvOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenContent == null) {
        break missingId;
      }

      id = R.id.tvUnOpenContent;
      TextView tvUnOpenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOpenContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here even
      // when all six children exist.
      return new PopupWalletOpenBinding((FrameLayout) rootView, iv, ivClose, stvPositive, tvNegative,
          tvOpenContent, tvUnOpenContent);
    }
    // Resolves the ID to a name like com.selvalor.online:id/tvNegative for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
