/*
 * Binds the popup_deal_success layout but exposes only its root LinearLayout. bind still requires
 * six children (two ImageViews, two SuperTextViews and two TextViews), so a layout missing any of
 * them cannot be bound. Those children have no fields here, so code that needs them has to look
 * them up from getRoot().
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupDealSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root, so the six children found in bind are not held by the binding.
   */
  public PopupDealSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_deal_success, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDealSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order: if iv_deal_success_icon and tv_load_deal_success are both
      // missing, the error names iv_deal_success_icon.
      id = R.id.iv_deal_success;
      ImageView ivDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDealSuccess == null) {
        break missingId;
      }

      id = R.id.iv_deal_success_icon;
      ImageView ivDealSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDealSuccessIcon == null) {
        break missingId;
      }

      id = R.id.stv_deal_success;
      SuperTextView stvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_load_deal_success_bottom;
      SuperTextView stvLoadDealSuccessBottom = ViewBindings.findChildViewById(rootView, id);
      if (stvLoadDealSuccessBottom == null) {
        break missingId;
      }

      id = R.id.tv_deal_success;
      TextView tvDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new PopupDealSuccessBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
