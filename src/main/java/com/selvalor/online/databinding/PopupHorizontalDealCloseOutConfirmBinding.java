/*
 * Binds the views of the popup_horizontal_deal_close_out_confirm layout to typed final fields, so
 * callers can fill the symbol, open price, exit price, commission and overnight fee rows and wire
 * up the check box and confirm button without repeated id lookups. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required id in a fixed order. It either builds the binding from the views it found or throws,
 * naming the first id it could not find. Each field is set once, in the constructor.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupHorizontalDealCloseOutConfirmBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llNotTip;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvTradingStatus;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvExitPriceName;

  @NonNull
  public final TextView tvExitPriceValue;

  @NonNull
  public final TextView tvNotHint;

  @NonNull
  public final TextView tvOpenPriceName;

  @NonNull
  public final TextView tvOpenPriceValue;

  @NonNull
  public final TextView tvOvernightFeeName;

  @NonNull
  public final TextView tvOvernightFeeValue;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvSymbolValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed, with no lookups or checks of its own; bind only calls it
   * after confirming that every view is non-null, which is what backs the NonNull annotations.
   */
  public PopupHorizontalDealCloseOutConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull LinearLayout llNotTip,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTradingStatus,
      @NonNull TextView tvCommissionName, @NonNull TextView tvCommissionValue,
      @NonNull TextView tvExitPriceName, @NonNull TextView tvExitPriceValue,
      @NonNull TextView tvNotHint, @NonNull TextView tvOpenPriceName,
      @NonNull TextView tvOpenPriceValue, @NonNull TextView tvOvernightFeeName,
      @NonNull TextView tvOvernightFeeValue, @NonNull TextView tvSymbolName,
      @NonNull TextView tvSymbolValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llNotTip = llNotTip;
    this.stvConfirm = stvConfirm;
    this.stvTradingStatus = stvTradingStatus;
    this.tvCommissionName = tvCommissionName;
    this.tvCommissionValue = tvCommissionValue;
    this.tvExitPriceName = tvExitPriceName;
    this.tvExitPriceValue = tvExitPriceValue;
    this.tvNotHint = tvNotHint;
    this.tvOpenPriceName = tvOpenPriceName;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvOvernightFeeName = tvOvernightFeeName;
    this.tvOvernightFeeValue = tvOvernightFeeValue;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same root instance every time; this is the view to hand to whatever container
    // shows the popup.
    return rootView;
  }

  @NonNull
  public static PopupHorizontalDealCloseOutConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated without any parent to resolve its root
    // layout parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.popup_horizontal_deal_close_out_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalDealCloseOutConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a break leaves the labelled block, it still
    // names the view that was not found.
    int id;
    missingId: {
      // The centre guideline must exist for bind to succeed, even though the binding keeps no
      // reference to it.
      id = R.id.glCenterLine;
      Guideline glCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (glCenterLine == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llNotTip;
      LinearLayout llNotTip = ViewBindings.findChildViewById(rootView, id);
      if (llNotTip == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvTradingStatus;
      SuperTextView stvTradingStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvTradingStatus == null) {
        break missingId;
      }

      id = R.id.tvCommissionName;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvExitPriceName;
      TextView tvExitPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExitPriceName == null) {
        break missingId;
      }

      id = R.id.tvExitPriceValue;
      TextView tvExitPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExitPriceValue == null) {
        break missingId;
      }

      id = R.id.tvNotHint;
      TextView tvNotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHint == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceName;
      TextView tvOpenPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceName == null) {
        break missingId;
      }

      id = R.id.tvOpenPriceValue;
      TextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tvOvernightFeeName;
      TextView tvOvernightFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernightFeeName == null) {
        break missingId;
      }

      id = R.id.tvOvernightFeeValue;
      TextView tvOvernightFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOvernightFeeValue == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvSymbolValue;
      TextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast of rootView is the last
      // check.
      return new PopupHorizontalDealCloseOutConfirmBinding((ConstraintLayout) rootView, ivCheckBox,
          llNotTip, stvConfirm, stvTradingStatus, tvCommissionName, tvCommissionValue,
          tvExitPriceName, tvExitPriceValue, tvNotHint, tvOpenPriceName, tvOpenPriceValue,
          tvOvernightFeeName, tvOvernightFeeValue, tvSymbolName, tvSymbolValue, tvTitle);
    }
    // Turns the failing id into its full resource name, so that with llNotTip absent after
    // ivCheckBox was found the message ends in the package name followed by ":id/llNotTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
