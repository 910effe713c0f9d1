/*
 * Binds the item_new_recharge_payment_channel layout. inflate builds the tree and passes its root
 * to bind, which requires thirteen child ids to be present before it constructs the binding. Of
 * those children only view_item_line is kept as a field, alongside the root ConstraintLayout. The
 * first missing id stops the lookup chain and is reported in a NullPointerException.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewRechargePaymentChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget found under view_item_line.
   */
  @NonNull
  public final View viewItemLine;

  public ItemNewRechargePaymentChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters but
    // returns the root itself. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_new_recharge_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRechargePaymentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. A break jumps past the constructor call to the
    // error path with that id still set; for example, if iv_item_select is absent, the ids after
    // it are never checked.
    missingId: {
      id = R.id.fl_item_recharge;
      FrameLayout flItemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flItemRecharge == null) {
        break missingId;
      }

      id = R.id.iv_item_recharge_icon;
      RoundedImageView ivItemRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.iv_recharge_rebate;
      ImageView ivRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRebate == null) {
        break missingId;
      }

      id = R.id.ll_item_recharge;
      LinearLayout llItemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llItemRecharge == null) {
        break missingId;
      }

      id = R.id.stv_recharge_state;
      SuperTextView stvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeState == null) {
        break missingId;
      }

      id = R.id.stv_recharge_wait;
      SuperTextView stvRechargeWait = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeWait == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_name;
      TextView tvItemRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_tip1;
      TextView tvItemRechargeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_tip2;
      TextView tvItemRechargeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeTip2 == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rebate;
      TextView tvRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRebate == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup result is cast to ImageView on assignment, so a non-ImageView under this id
      // throws ClassCastException instead of being reported as missing.
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      // Built only after all thirteen checks pass; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemNewRechargePaymentChannelBinding((ConstraintLayout) rootView, viewItemLine);
    }
    // Turns the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
