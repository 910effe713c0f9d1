/*
 * Binds the dialog_wallet_trading_activate layout, a LinearLayout root and four child views, to
 * typed fields. inflate builds the tree and passes its root to bind. bind searches for each id in
 * turn and throws on the first one missing; otherwise it builds the instance through the private
 * constructor.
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

public final class DialogWalletTradingActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView rechargeButton;

  /**
   * Three arguments are TextView, so swapping titleText, contentText or rechargeButton in the call
   * from bind compiles but binds the wrong views.
   */
  private DialogWalletTradingActivateBinding(@NonNull LinearLayout rootView, @NonNull View closeButton, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView rechargeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.contentText = contentText;
    this.rechargeButton = rechargeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletTradingActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletTradingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind needs; attaching happens by
    // hand below when asked.
    View root = inflater.inflate(R.layout.dialog_wallet_trading_activate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletTradingActivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeButton is searched first, so if it and later ids are all missing, only closeButton is
      // named in the message.
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      TextView rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or this cast
      // fails.
      return new DialogWalletTradingActivateBinding((LinearLayout) rootView, closeButton, titleText, contentText, rechargeButton);
    }
    // The message carries the full resource name of the id stored in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
