/*
 * Binds the item_message_private_quick_close layout, whose root is a FrameLayout. Both inflate
 * overloads build the view tree and pass it to bind. bind confirms that thirteen child views are
 * present before it wraps the root. Only the root is kept: the children found in bind serve only
 * that check, so callers look children up from getRoot themselves. A missing child fails at once
 * with a NullPointerException naming its resource, instead of showing up later as a null.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateQuickCloseBinding implements ViewBinding {
  /**
   * The inflated layout root and the only view reference this binding holds. getRoot returns it
   * unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  public ItemMessagePrivateQuickCloseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePrivateQuickCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params generated for a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateQuickCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent.
    // parent is still passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_message_private_quick_close, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePrivateQuickCloseBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // The labeled block works as an early exit. A failed lookup breaks out while id still holds
    // the ID just tried, and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // listed here is reported.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rivMsgRed;
      RoundedImageView rivMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (rivMsgRed == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeKey;
      TextView tvApplyTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeKey == null) {
        break missingId;
      }

      id = R.id.tvApplyTimeValue;
      TextView tvApplyTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTimeValue == null) {
        break missingId;
      }

      id = R.id.tvCheckDetails;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tvClosePriceKey;
      TextView tvClosePriceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceKey == null) {
        break missingId;
      }

      id = R.id.tvClosePriceValue;
      TextView tvClosePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePriceValue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyExchange;
      TextView tvMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatusKey;
      TextView tvStatusKey = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusKey == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast needs the layout root to be a FrameLayout. A root of another type throws
      // ClassCastException here, after every child check has passed.
      return new ItemMessagePrivateQuickCloseBinding((FrameLayout) rootView);
    }
    // This line runs only after a break. getResourceName turns the int ID into a package:type/name
    // string, so a missing tvTime gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
