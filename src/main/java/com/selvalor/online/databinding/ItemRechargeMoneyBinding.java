/*
 * Wraps the item_recharge_money layout, whose root must be a ConstraintLayout, and confirms that
 * four required descendant IDs exist. Both inflate overloads inflate the layout unattached, add it
 * to the parent on request, and hand the root to bind. bind fails fast on the first missing ID and
 * keeps only the root.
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

public final class ItemRechargeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRechargeMoneyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view even when attachToParent is true;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The generic lookup casts its result to the local's declared type, so a view found under
      // this ID that is not an ImageView throws ClassCastException here instead of taking the
      // missing-ID path.
      id = R.id.iv_item_recharge_select;
      ImageView ivItemRechargeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRechargeSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_bonus;
      TextView tvItemBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBonus == null) {
        break missingId;
      }

      id = R.id.tv_item_first_recharge;
      TextView tvItemFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFirstRecharge == null) {
        break missingId;
      }

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      return new ItemRechargeMoneyBinding(constraintLayout);
    }
    // Only reached by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
