/*
 * Inflates item_message_private_order, checks its fifteen required children, and wraps its
 * FrameLayout root. The children are an ImageView, a RoundedImageView, two SuperTextViews and
 * eleven TextViews. inflate creates the view and delegates to bind, which walks the IDs in a fixed
 * order and throws on the first one that is absent. A returned binding therefore always follows a
 * full set of successful lookups.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stores the root unchecked; use bind to get validation.
   */
  public ItemMessagePrivateOrderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePrivateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePrivateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the layout root itself while still using the parent
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_message_private_order, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePrivateOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checks run in the order below. With fifteen lookups, a missing view late in the list, such
      // as tvVolumes, is reported only after the fourteen before it are found.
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

      id = R.id.stvStatusValue;
      SuperTextView stvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (stvStatusValue == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      // If tvApplyTimeKey is missing, the message names it even when tvApplyTimeValue is also
      // missing, since that later lookup never runs.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVolumes;
      TextView tvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumes == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemMessagePrivateOrderBinding((FrameLayout) rootView);
    }
    // Converts the failing numeric ID into its resource name, so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
