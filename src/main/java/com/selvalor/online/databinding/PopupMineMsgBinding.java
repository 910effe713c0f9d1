/*
 * Binds the popup_mine_msg layout, keeping its ConstraintLayout root together with one child view,
 * view_popup. bind still requires five ids: a close image, two TextViews, a SuperTextView and
 * view_popup. The first four are looked up only to confirm they exist and are then dropped, so the
 * binding exposes no reference to them.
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

public final class PopupMineMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View popupView;

  public PopupMineMsgBinding(@NonNull ConstraintLayout rootView, @NonNull View popupView) {
    this.rootView = rootView;
    this.popupView = popupView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineMsgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // These four lookups serve only as presence checks: if any of iv_popup_close, mine_msg,
      // mine_title or stv_withdrawable is absent, bind throws even though no field would hold it.
      id = R.id.iv_popup_close;
      ImageView ivPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupClose == null) {
        break missingId;
      }

      id = R.id.mine_msg;
      TextView mineMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineMsg == null) {
        break missingId;
      }

      id = R.id.mine_title;
      TextView mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.stv_withdrawable;
      SuperTextView stvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawable == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // Only the root and viewPopup reach the constructor; the root must be a ConstraintLayout or
      // the cast throws.
      return new PopupMineMsgBinding((ConstraintLayout) rootView, viewPopup);
    }
    // id names the first failed lookup, checked in the order iv_popup_close, mine_msg, mine_title,
    // stv_withdrawable, view_popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
