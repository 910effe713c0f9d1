/*
 * Wraps the popup_open_order layout. inflate builds the view tree from that resource and hands its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one it cannot find. When every lookup succeeds, the root and the found views go to the
 * constructor and are kept in public final fields, so callers reach the checkbox, the three
 * SuperTextViews and the eight TextViews without further lookups. A missing child ends in a
 * NullPointerException whose message carries that child's resource name.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupOpenOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbClosePosition;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvNotHint;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceTitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given, with no checks. The root layout comes tenth, after the TextViews,
   * unlike the field order, so callers must keep this exact argument order.
   */
  public PopupOpenOrderBinding(@NonNull CheckBox cbClosePosition, @NonNull TextView tvFee,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvLot, @NonNull TextView tvNotHint,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderPriceTitle,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvType) {
    this.rootView = rootLayout;
    this.cbClosePosition = cbClosePosition;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.stvType = stvType;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvLot = tvLot;
    this.tvNotHint = tvNotHint;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceTitle = tvOrderPriceTitle;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent instead of the inflated root; passing parent still lets the root's layout params
    // be built for that container.
    View root = inflater.inflate(R.layout.popup_open_order, parent, false);
    // With attachToParent true, parent must be non-null because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked for its required children before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static PopupOpenOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.cbClosePosition;
      // findChildViewById searches only below rootView and yields null when no descendant has the
      // id, which jumps past the return to the throw at the end.
      CheckBox cbClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (cbClosePosition == null) {
        break missingId;
      }

      // llSymbol is required like the others, so its absence also fails the bind.
      id = R.id.llSymbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvType;
      SuperTextView stvType = ViewBindings.findChildViewById(rootView, id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvNotHint;
      TextView tvNotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHint == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderPriceTitle;
      TextView tvOrderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PopupOpenOrderBinding(cbClosePosition, tvFee, tvFeeTitle, tvLot, tvNotHint,
          tvOrderPrice, tvOrderPriceTitle, tvSymbol, tvTitle, rootLayout, stvCancel, stvConfirm,
          stvType);
    }
    // id still holds the check that failed, so with both tvFee and tvTitle absent the message
    // names tvFee, which is checked first. getResourceName turns the id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
