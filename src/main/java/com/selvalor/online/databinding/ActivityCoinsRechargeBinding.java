/*
 * Binds the coin-recharge layout, activity_coins_recharge, to a binding with 28 typed child fields
 * plus the LinearLayout root. These cover the coin picker, chain names, countdown, QR code and
 * address, discount and rate rows, a calculator entry and a confirm button. Both inflate overloads
 * delegate to bind, which looks up 34 ids in a fixed order; six of them are checked for presence
 * but not kept as fields. Any absent id makes bind throw, naming the first one missing, so a
 * returned binding always has every field set and the fields never change afterwards.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownView2;
import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityCoinsRechargeBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts its argument to LinearLayout partway through the
   * lookups, not at the end.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final ConstraintLayout clChain;

  @NonNull
  public final ConstraintLayout clSelectCoin;

  /**
   * Custom countdown widget from the app's widget package. The binding only holds the reference
   * and calls nothing on it.
   */
  @NonNull
  public final CountDownView2 countdown;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final FlexboxLayout flexChainName;

  @NonNull
  public final ImageView imgCoinIcon;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivBgDiscount;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCalculator;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * This Space is the androidx legacy widget, not android.widget.Space. The layout element must be
   * of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceNoDiscount;

  /**
   * SuperTextView comes from a third-party library. Like every field here, it is final and set
   * once by the constructor.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCalculator;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvLongTouchHint;

  @NonNull
  public final TextView tvRateKey;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvRechargeCoinAttention;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final View viewDiscount;

  /**
   * Parameters mirror field order, and bind passes all 29 by position. Ten TextView parameters sit
   * in a row, so a reordering here that bind does not match would still compile but attach texts
   * to the wrong views.
   */
  public ActivityCoinsRechargeBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull ConstraintLayout clChain, @NonNull ConstraintLayout clSelectCoin,
      @NonNull CountDownView2 countdown, @NonNull FrameLayout flQrCode,
      @NonNull FlexboxLayout flexChainName, @NonNull ImageView imgCoinIcon,
      @NonNull ImageView imgQrCode, @NonNull ImageView ivBgDiscount,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCalculator, @NonNull LinearLayout llQrCode,
      @NonNull NestedScrollView nsContent, @NonNull RelativeLayout rlDiscount,
      @NonNull Space spaceNoDiscount, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvAttention, @NonNull TextView tvCalculator, @NonNull TextView tvDiscount,
      @NonNull TextView tvExample, @NonNull TextView tvLongTouchHint,
      @NonNull TextView tvRateKey, @NonNull TextView tvRateValue,
      @NonNull TextView tvRechargeCoinAttention, @NonNull TextView txtAddress,
      @NonNull TextView txtCoinName, @NonNull View viewDiscount) {
    this.rootView = rootView;
    this.blank = blank;
    this.clChain = clChain;
    this.clSelectCoin = clSelectCoin;
    this.countdown = countdown;
    this.flQrCode = flQrCode;
    this.flexChainName = flexChainName;
    this.imgCoinIcon = imgCoinIcon;
    this.imgQrCode = imgQrCode;
    this.ivBgDiscount = ivBgDiscount;
    this.llAddress = llAddress;
    this.llBottom = llBottom;
    this.llCalculator = llCalculator;
    this.llQrCode = llQrCode;
    this.nsContent = nsContent;
    this.rlDiscount = rlDiscount;
    this.spaceNoDiscount = spaceNoDiscount;
    this.stvConfirm = stvConfirm;
    this.tvAttention = tvAttention;
    this.tvCalculator = tvCalculator;
    this.tvDiscount = tvDiscount;
    this.tvExample = tvExample;
    this.tvLongTouchHint = tvLongTouchHint;
    this.tvRateKey = tvRateKey;
    this.tvRateValue = tvRateValue;
    this.tvRechargeCoinAttention = tvRechargeCoinAttention;
    this.txtAddress = txtAddress;
    this.txtCoinName = txtCoinName;
    this.viewDiscount = viewDiscount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root takes no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, not the parent, while still taking
    // layout parameters from the parent when one is given.
    View root = inflater.inflate(R.layout.activity_coins_recharge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here rather than being skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinsRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written and break out at the first miss, leaving id on that view.
    // If both tvExample and txtAddress were absent, only tvExample would be named, because it is
    // looked up first.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.clChain;
      ConstraintLayout clChain = ViewBindings.findChildViewById(rootView, id);
      if (clChain == null) {
        break missingId;
      }

      id = R.id.clSelectCoin;
      ConstraintLayout clSelectCoin = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCoin == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView2 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      // cvIcon must be present but is not kept in a field. If it is absent from the layout, bind
      // throws here all the same.
      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.flexChainName;
      FlexboxLayout flexChainName = ViewBindings.findChildViewById(rootView, id);
      if (flexChainName == null) {
        break missingId;
      }

      id = R.id.imgCoinIcon;
      ImageView imgCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIcon == null) {
        break missingId;
      }

      id = R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.ivBgDiscount;
      ImageView ivBgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDiscount == null) {
        break missingId;
      }

      // ivDiscount, like cvIcon, is checked only for presence and has no field.
      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // llBackground is another presence-only check with no field behind it.
      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCalculator;
      LinearLayout llCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llCalculator == null) {
        break missingId;
      }

      // llCountDown is checked only for presence and is not passed to the constructor.
      id = R.id.llCountDown;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root other than a LinearLayout throws
      // ClassCastException here, before llQrCode and the later ids are checked, and that error
      // takes the place of any missing-view message for them.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.nsContent;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.spaceNoDiscount;
      Space spaceNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (spaceNoDiscount == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCalculator;
      TextView tvCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculator == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // tvDiscountKey is required to exist but is not kept once found.
      id = R.id.tvDiscountKey;
      TextView tvDiscountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountKey == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvLongTouchHint;
      TextView tvLongTouchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTouchHint == null) {
        break missingId;
      }

      // tvMinimumAmount is likewise required but not kept.
      id = R.id.tvMinimumAmount;
      TextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tvRateKey;
      TextView tvRateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRateKey == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeCoinAttention;
      TextView tvRechargeCoinAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoinAttention == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCoinName;
      TextView txtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      // viewDiscount is another plain View lookup, matched by id alone whatever the element type.
      id = R.id.viewDiscount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // Built only after all 34 lookups succeed, using rootLayout from the earlier cast rather
      // than casting again.
      return new ActivityCoinsRechargeBinding(rootLayout, blank, clChain, clSelectCoin,
          countdown, flQrCode, flexChainName, imgCoinIcon, imgQrCode, ivBgDiscount, llAddress,
          llBottom, llCalculator, llQrCode, nsContent, rlDiscount, spaceNoDiscount, stvConfirm,
          tvAttention, tvCalculator, tvDiscount, tvExample, tvLongTouchHint, tvRateKey, tvRateValue,
          tvRechargeCoinAttention, txtAddress, txtCoinName, viewDiscount);
    }
    // Resolves the numeric id to its full resource name, for example one ending in id/tvExample,
    // so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
