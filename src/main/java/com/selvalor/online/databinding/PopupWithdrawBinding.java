/*
 * Binds the withdraw popup layout but exposes only its ConstraintLayout root. bind verifies that
 * four child views exist and then discards them, so the binding carries rootView alone. inflate
 * loads R.layout.popup_withdraw and routes the result through bind, so a layout missing any of
 * those ids fails at inflation with an exception naming that id.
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
import com.coorchice.library.SuperTextView;

public final class PopupWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupWithdrawBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; attaching
    // happens by hand below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.popup_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Four lookups run in fixed order; the first missing one breaks out with id still set to it,
    // and none of the views found are stored.
    missingId: {
      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      // The view at stv_withdraw must be a SuperTextView from the coorchice library; a different
      // class at that id fails on this assignment with ClassCastException instead of being
      // reported as missing.
      id = R.id.stv_withdraw;
      SuperTextView stvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_msg;
      TextView tvWithdrawMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMsg == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_name;
      TextView tvWithdrawName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new PopupWithdrawBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
