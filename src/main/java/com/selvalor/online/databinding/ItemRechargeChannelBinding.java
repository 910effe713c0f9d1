/*
 * Wraps the item_recharge_channel layout, whose root must be a ConstraintLayout, and checks that
 * eleven required descendant IDs are present. Both inflate overloads end in bind, and callers
 * holding an already inflated view can call bind directly. bind checks the IDs in a fixed order
 * and throws on the first one it cannot find. The binding keeps the root and the view_item_line
 * view for callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRechargeChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewItemLine;

  public ItemRechargeChannelBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent; the
    // caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. With attach true,
    // LayoutInflater returns the parent instead of the layout root, and bind needs the root.
    // Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.item_recharge_channel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeChannelBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break out of the labeled block it still names the
    // view that was missing.
    int id;
    // Each lookup searches under rootView, and the first null jumps past the block; later IDs are
    // then not checked. For example, if iv_item_select is absent, the first two lookups succeed
    // and id is left at R.id.iv_item_select, so the message ends with that entry name.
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

      id = R.id.tvBankBonus;
      TextView tvBankBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBonus == null) {
        break missingId;
      }

      id = R.id.tvBankCommon;
      TextView tvBankCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCommon == null) {
        break missingId;
      }

      id = R.id.tvBankRecommend;
      TextView tvBankRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvBankRecommend == null) {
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

      id = R.id.tv_item_recharge_wait;
      TextView tvItemRechargeWait = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeWait == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = ViewBindings.findChildViewById(rootView, id);
      if (viewItemLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemRechargeChannelBinding((ConstraintLayout) rootView, viewItemLine);
    }
    // getResourceName turns the numeric ID into a package:id/entry string so the message can name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
