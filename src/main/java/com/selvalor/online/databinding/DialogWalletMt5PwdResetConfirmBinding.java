/*
 * Binds the views of the dialog_wallet_mt5_pwd_reset_confirm layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up four child views
 * by id and, if all are found, wraps them with the root in a new instance; otherwise it throws,
 * naming the first id it could not find. The constructor is private, so instances come only from
 * these static methods, and each field is set once.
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

public final class DialogWalletMt5PwdResetConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View cancelButton;

  /**
   * Arguments are positional and three of them are TextView, so swapping titleText, contentText or
   * confirmButton in the call from bind still compiles but wires the wrong views.
   */
  private DialogWalletMt5PwdResetConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView confirmButton, @NonNull View cancelButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; parent, when
    // given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_pwd_reset_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5PwdResetConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the missing id; with
      // titleText present and contentText absent, the message ends in the resource name of
      // contentText.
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

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; it runs only after all four lookups
      // have succeeded.
      return new DialogWalletMt5PwdResetConfirmBinding((LinearLayout) rootView, titleText, contentText, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
