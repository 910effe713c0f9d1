/*
 * Binds the views of the dialog_wallet_mt5_account_info layout: a title, seven pairs of key and
 * value TextViews, and a close button typed as View. bind finds all sixteen children under the
 * root in a fixed order: the title, then spread, leverage, charges, swap, maxPosition,
 * minTradingUnit and stepSize, then the close button. It fails on the first missing one with a
 * NullPointerException that names its resource, and otherwise builds the object through the
 * private constructor. The inflate overloads create the tree first and then call bind, so both
 * routes share the same checks.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class DialogWalletMt5AccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Other dialog bindings use the same id name titleText, but each binding searches only under its
   * own root, so the shared name never mixes views between layouts.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Key and value TextViews come in pairs; the binding puts no text in either, so filling them is
   * left to the caller.
   */
  @NonNull
  public final TextView spreadKeyText;

  @NonNull
  public final TextView spreadValueText;

  @NonNull
  public final TextView leverageKeyText;

  @NonNull
  public final TextView leverageValueText;

  @NonNull
  public final TextView chargesKeyText;

  @NonNull
  public final TextView chargesValueText;

  @NonNull
  public final TextView swapKeyText;

  @NonNull
  public final TextView swapValueText;

  @NonNull
  public final TextView maxPositionKeyText;

  @NonNull
  public final TextView maxPositionValueText;

  @NonNull
  public final TextView minTradingUnitKeyText;

  @NonNull
  public final TextView minTradingUnitValueText;

  @NonNull
  public final TextView stepSizeKeyText;

  @NonNull
  public final TextView stepSizeValueText;

  /**
   * Typed as View, so any view class may carry this id in the layout; only View methods such as
   * setOnClickListener are available without a cast.
   */
  @NonNull
  public final View closeButton;

  /**
   * Parameter order follows the field order and the lookup order in bind. Fifteen of the arguments
   * are TextViews, so swapping two would still compile and bind each field to the wrong view.
   */
  private DialogWalletMt5AccountInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView spreadKeyText, @NonNull TextView spreadValueText, @NonNull TextView leverageKeyText, @NonNull TextView leverageValueText, @NonNull TextView chargesKeyText, @NonNull TextView chargesValueText, @NonNull TextView swapKeyText, @NonNull TextView swapValueText, @NonNull TextView maxPositionKeyText, @NonNull TextView maxPositionValueText, @NonNull TextView minTradingUnitKeyText, @NonNull TextView minTradingUnitValueText, @NonNull TextView stepSizeKeyText, @NonNull TextView stepSizeValueText, @NonNull View closeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.spreadKeyText = spreadKeyText;
    this.spreadValueText = spreadValueText;
    this.leverageKeyText = leverageKeyText;
    this.leverageValueText = leverageValueText;
    this.chargesKeyText = chargesKeyText;
    this.chargesValueText = chargesValueText;
    this.swapKeyText = swapKeyText;
    this.swapValueText = swapValueText;
    this.maxPositionKeyText = maxPositionKeyText;
    this.maxPositionValueText = maxPositionValueText;
    this.minTradingUnitKeyText = minTradingUnitKeyText;
    this.minTradingUnitValueText = minTradingUnitValueText;
    this.stepSizeKeyText = stepSizeKeyText;
    this.stepSizeValueText = stepSizeValueText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand, so the binding wraps the dialog root and
    // not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5AccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break the error path knows which view was
      // missing. For example, a layout without stepSizeValueText breaks at that view's check with
      // id set to R.id.stepSizeValueText, after fourteen successful lookups.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.spreadKeyText;
      TextView spreadKeyText = ViewBindings.findChildViewById(rootView, id);
      if (spreadKeyText == null) {
        break missingId;
      }

      id = R.id.spreadValueText;
      TextView spreadValueText = ViewBindings.findChildViewById(rootView, id);
      if (spreadValueText == null) {
        break missingId;
      }

      id = R.id.leverageKeyText;
      TextView leverageKeyText = ViewBindings.findChildViewById(rootView, id);
      if (leverageKeyText == null) {
        break missingId;
      }

      id = R.id.leverageValueText;
      TextView leverageValueText = ViewBindings.findChildViewById(rootView, id);
      if (leverageValueText == null) {
        break missingId;
      }

      id = R.id.chargesKeyText;
      TextView chargesKeyText = ViewBindings.findChildViewById(rootView, id);
      if (chargesKeyText == null) {
        break missingId;
      }

      id = R.id.chargesValueText;
      TextView chargesValueText = ViewBindings.findChildViewById(rootView, id);
      if (chargesValueText == null) {
        break missingId;
      }

      id = R.id.swapKeyText;
      TextView swapKeyText = ViewBindings.findChildViewById(rootView, id);
      if (swapKeyText == null) {
        break missingId;
      }

      id = R.id.swapValueText;
      TextView swapValueText = ViewBindings.findChildViewById(rootView, id);
      if (swapValueText == null) {
        break missingId;
      }

      id = R.id.maxPositionKeyText;
      TextView maxPositionKeyText = ViewBindings.findChildViewById(rootView, id);
      if (maxPositionKeyText == null) {
        break missingId;
      }

      id = R.id.maxPositionValueText;
      TextView maxPositionValueText = ViewBindings.findChildViewById(rootView, id);
      if (maxPositionValueText == null) {
        break missingId;
      }

      id = R.id.minTradingUnitKeyText;
      TextView minTradingUnitKeyText = ViewBindings.findChildViewById(rootView, id);
      if (minTradingUnitKeyText == null) {
        break missingId;
      }

      id = R.id.minTradingUnitValueText;
      TextView minTradingUnitValueText = ViewBindings.findChildViewById(rootView, id);
      if (minTradingUnitValueText == null) {
        break missingId;
      }

      id = R.id.stepSizeKeyText;
      TextView stepSizeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (stepSizeKeyText == null) {
        break missingId;
      }

      id = R.id.stepSizeValueText;
      TextView stepSizeValueText = ViewBindings.findChildViewById(rootView, id);
      if (stepSizeValueText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new DialogWalletMt5AccountInfoBinding((LinearLayout) rootView, titleText, spreadKeyText, spreadValueText, leverageKeyText, leverageValueText, chargesKeyText, chargesValueText, swapKeyText, swapValueText, maxPositionKeyText, maxPositionValueText, minTradingUnitKeyText, minTradingUnitValueText, stepSizeKeyText, stepSizeValueText, closeButton);
    }
    // getResourceName gives the full package:id/name form, which is appended to the fixed prefix
    // to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
