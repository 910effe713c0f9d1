/*
 * Inflates popup_choose_coupon_bottom and exposes its FrameLayout root, ivClose, rV and
 * tvBonusEventTitle as final fields. Both inflate overloads create the tree and pass it to bind.
 * bind requires the three child IDs in order and throws naming the first one not found. Only when
 * all are present does it cast the root and call the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class PopupChooseCouponBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * R.id fields match by exact name, so the layout must declare this ID with the case rV; a
   * different spelling leaves the lookup empty and bind throws.
   */
  @NonNull
  public final RecyclerView rV;

  @NonNull
  public final TextView tvBonusEventTitle;

  public PopupChooseCouponBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rV, @NonNull TextView tvBonusEventTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rV = rV;
    this.tvBonusEventTitle = tvBonusEventTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the popup's root for bind. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_choose_coupon_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseCouponBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rV;
      RecyclerView rV = ViewBindings.findChildViewById(rootView, id);
      if (rV == null) {
        break missingId;
      }

      id = R.id.tvBonusEventTitle;
      TextView tvBonusEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventTitle == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element; another root type throws
      // ClassCastException here.
      return new PopupChooseCouponBottomBinding((FrameLayout) rootView, ivClose, rV,
          tvBonusEventTitle);
    }
    // For example, with ivClose found but rV absent, id is R.id.rV at the break and the message
    // ends with com.selvalor.online:id/rV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
