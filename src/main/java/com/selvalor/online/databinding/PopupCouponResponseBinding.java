/*
 * Binds the popup_coupon_response layout, exposing its root LinearLayout together with an
 * ImageView, a SuperTextView and two TextViews. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up the four children in a fixed order and builds the binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first child it
 * could not find.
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

public final class PopupCouponResponseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final SuperTextView stvCouponConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponCancel;

  public PopupCouponResponseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoupon,
      @NonNull SuperTextView stvCouponConfirm, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponCancel) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.stvCouponConfirm = stvCouponConfirm;
    this.tvCoupon = tvCoupon;
    this.tvCouponCancel = tvCouponCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.popup_coupon_response, parent, false);
    // Requires a non-null parent whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order decides the error: if ivCoupon is present but stvCouponConfirm and tvCouponCancel
      // are both absent, the message names stvCouponConfirm.
      id = R.id.ivCoupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.stvCouponConfirm;
      SuperTextView stvCouponConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvCouponConfirm == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponCancel;
      TextView tvCouponCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new PopupCouponResponseBinding((LinearLayout) rootView, ivCoupon, stvCouponConfirm,
          tvCoupon, tvCouponCancel);
    }
    // Resolves the int id to its resource name so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
