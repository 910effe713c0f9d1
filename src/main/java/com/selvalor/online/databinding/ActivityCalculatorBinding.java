/*
 * Gives callers typed access to the views of the activity_calculator layout, so they never search
 * the tree by ID themselves. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up each required ID under that root; if one is absent it
 * throws a NullPointerException naming the first absent ID, and otherwise it builds an instance
 * whose final fields hold the found views. getRoot returns the top LinearLayout. The fields are
 * set once in the constructor and never reassigned, so one instance always refers to one tree.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.ClearEditText;
import com.coorchice.library.SuperTextView;

/**
 * The public constructor only stores the views it receives and does not check that they belong to
 * the same tree; bind is the path that guarantees they do.
 */
public final class ActivityCalculatorBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout's top element has to be a
   * LinearLayout for binding to succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below matches the layout ID of the same name under rootView and is filled only from
   * bind's lookups.
   */
  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivCoinIconSmall;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final RelativeLayout rlSelectionCoin;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAmountKey;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChargeQuantityKey;

  @NonNull
  public final TextView tvChargeQuantityValue;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountKey;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvExchangeRateKey;

  @NonNull
  public final TextView tvExchangeRateUnit;

  @NonNull
  public final TextView tvExchangeRateValue;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Declared as SuperTextView, so the view with ID tvUnit must be that widget or a subclass; any
   * other class makes the assignment from findChildViewById throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvUnit;

  public ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edit,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivCoinIconSmall,
      @NonNull LinearLayout llDiscount, @NonNull RelativeLayout rlSelectionCoin,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvAmountKey,
      @NonNull TextView tvAmountValue, @NonNull TextView tvCancel,
      @NonNull TextView tvChargeQuantityKey, @NonNull TextView tvChargeQuantityValue,
      @NonNull TextView tvCoin, @NonNull TextView tvCoupon, @NonNull TextView tvDiscountKey,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvExchangeRateKey,
      @NonNull TextView tvExchangeRateUnit, @NonNull TextView tvExchangeRateValue,
      @NonNull TextView tvInputTitle, @NonNull TextView tvResultTitle,
      @NonNull SuperTextView tvUnit) {
    // Arguments are stored in parameter order, and bind passes them in exactly this order, so
    // adding a view means changing the field list, this constructor and the call in bind together.
    this.rootView = rootView;
    this.edit = edit;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCoinIconSmall = ivCoinIconSmall;
    this.llDiscount = llDiscount;
    this.rlSelectionCoin = rlSelectionCoin;
    this.stvConfirm = stvConfirm;
    this.tvAmountKey = tvAmountKey;
    this.tvAmountValue = tvAmountValue;
    this.tvCancel = tvCancel;
    this.tvChargeQuantityKey = tvChargeQuantityKey;
    this.tvChargeQuantityValue = tvChargeQuantityValue;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvDiscountKey = tvDiscountKey;
    this.tvDiscountValue = tvDiscountValue;
    this.tvExchangeRateKey = tvExchangeRateKey;
    this.tvExchangeRateUnit = tvExchangeRateUnit;
    this.tvExchangeRateValue = tvExchangeRateValue;
    this.tvInputTitle = tvInputTitle;
    this.tvResultTitle = tvResultTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as the rootView field, which is the view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout params and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root instead of
    // parent. parent is still passed so the root gets layout params that suit that container type.
    View root = inflater.inflate(R.layout.activity_calculator, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout file that lacks a required ID
    // fails here and not later on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityCalculatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // while id still holds the ID whose lookup came back null. For example, if cvIcon and tvCoin
    // were both absent, the first check breaks with id set to R.id.cvIcon, and only that name
    // reaches the message.
    missingId: {
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.cvIconSmall;
      CardView cvIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvIconSmall == null) {
        break missingId;
      }

      id = R.id.edit;
      ClearEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivCoinIconSmall;
      ImageView ivCoinIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIconSmall == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.rlSelectionCoin;
      RelativeLayout rlSelectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectionCoin == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      TextView tvAmountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChargeQuantityKey;
      TextView tvChargeQuantityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeQuantityKey == null) {
        break missingId;
      }

      id = R.id.tvChargeQuantityValue;
      TextView tvChargeQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeQuantityValue == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiscountKey;
      TextView tvDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountKey == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateKey;
      TextView tvExchangeRateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateKey == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateUnit;
      TextView tvExchangeRateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateUnit == null) {
        break missingId;
      }

      id = R.id.tvExchangeRateValue;
      TextView tvExchangeRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateValue == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      SuperTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the view given to bind is not a LinearLayout.
      return new ActivityCalculatorBinding((LinearLayout) rootView, edit, ivCoinIcon,
          ivCoinIconSmall, llDiscount, rlSelectionCoin, stvConfirm, tvAmountKey, tvAmountValue,
          tvCancel, tvChargeQuantityKey, tvChargeQuantityValue, tvCoin, tvCoupon, tvDiscountKey,
          tvDiscountValue, tvExchangeRateKey, tvExchangeRateUnit, tvExchangeRateValue, tvInputTitle,
          tvResultTitle, tvUnit);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message names the
    // exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not as a custom exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
