/*
 * Binds the views of the dialog_wallet_deposit layout: four TextViews, four views typed only as
 * View, and the LinearLayout root. The inflate overloads create the view tree and pass it to bind.
 * bind looks up the eight children in declaration order and throws at the first missing id.
 * Callers then reach each view through a final field and the root through getRoot.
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

public final class DialogWalletDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView depositCoinText;

  @NonNull
  public final TextView transferInText;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Callers can set listeners
   * or visibility but need a cast for anything type-specific, and the same holds for the three
   * View fields below.
   */
  @NonNull
  public final View depositLayout;

  @NonNull
  public final View depositCoinLayout;

  @NonNull
  public final View transferInLayout;

  @NonNull
  public final View closeLayout;

  /**
   * Called only from bind after all eight lookups succeeded, so no field is ever null.
   */
  private DialogWalletDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView depositText, @NonNull TextView depositCoinText, @NonNull TextView transferInText, @NonNull View depositLayout, @NonNull View depositCoinLayout, @NonNull View transferInLayout, @NonNull View closeLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.depositText = depositText;
    this.depositCoinText = depositCoinText;
    this.transferInText = transferInText;
    this.depositLayout = depositLayout;
    this.depositCoinLayout = depositCoinLayout;
    this.transferInLayout = transferInLayout;
    this.closeLayout = closeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand, so bind gets the dialog's own root
    // even when a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wallet_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletDepositBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set to the failed lookup. For example, a missing closeLayout is checked last, so it is
    // reported only after the other seven were found.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.depositText;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.depositCoinText;
      TextView depositCoinText = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinText == null) {
        break missingId;
      }

      id = R.id.transferInText;
      TextView transferInText = ViewBindings.findChildViewById(rootView, id);
      if (transferInText == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      View depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositCoinLayout;
      View depositCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositCoinLayout == null) {
        break missingId;
      }

      id = R.id.transferInLayout;
      View transferInLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferInLayout == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      View closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      return new DialogWalletDepositBinding((LinearLayout) rootView, titleText, depositText, depositCoinText, transferInText, depositLayout, depositCoinLayout, transferInLayout, closeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
