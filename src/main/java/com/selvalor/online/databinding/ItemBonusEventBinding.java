/*
 * Builds and checks the view binding for the item_bonus_event layout. Both inflate overloads end
 * in bind, which casts the root to ConstraintLayout and then checks eleven required children:
 * three ImageViews and eight TextViews. The checks run in a fixed order, and the first child
 * missing stops the bind with a NullPointerException naming it. The binding keeps only the root.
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

/**
 * Immutable wrapper around the row's root; constructed by bind after the layout has been checked.
 */
public final class ItemBonusEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBonusEventBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusEventBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is checked.
      ConstraintLayout clBonus = (ConstraintLayout) rootView;

      // For example, if ivBonus and ivBonusEventClose are present but ivSelect is absent, the
      // block exits with id equal to R.id.ivSelect and the eight TextViews are never searched.
      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusEventClose;
      ImageView ivBonusEventClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusEventClose == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // tvBonus is also an id in item_bonus_event_rule; ids in one R class share a single int, and
      // the search is limited to this rootView, so the other layout has no effect here.
      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusEventClose;
      TextView tvBonusEventClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEventClose == null) {
        break missingId;
      }

      id = R.id.tvBonusMoney;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusRecharge;
      TextView tvBonusRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRecharge == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargePopup;
      TextView tvBonusRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargePopup == null) {
        break missingId;
      }

      id = R.id.tvBonusValue;
      TextView tvBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusValue == null) {
        break missingId;
      }

      id = R.id.tvOnlyNovice;
      TextView tvOnlyNovice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyNovice == null) {
        break missingId;
      }

      // All eleven checks passed; only the root cast at the start of the block is stored.
      return new ItemBonusEventBinding(clBonus);
    }
    // getResourceName maps the id that caused the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
