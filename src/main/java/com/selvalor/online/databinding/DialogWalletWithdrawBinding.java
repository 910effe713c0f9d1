/*
 * Binds the dialog_wallet_withdraw layout, a LinearLayout root and six child views, to typed
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each id in a
 * fixed order and either builds the instance through the private constructor or throws, naming the
 * first id not found. Each field is assigned once and is non-null for any instance that exists.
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

public final class DialogWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView transferOutTitle;

  @NonNull
  public final TextView withdrawButton;

  @NonNull
  public final TextView transferOutButton;

  @NonNull
  public final View withdrawOption;

  @NonNull
  public final View transferOutOption;

  @NonNull
  public final View closeButton;

  /**
   * Three TextView and three plain View parameters follow rootView; the call in bind must keep
   * this exact order, because a swap between views of the same type still compiles.
   */
  private DialogWalletWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView transferOutTitle, @NonNull TextView withdrawButton, @NonNull TextView transferOutButton, @NonNull View withdrawOption, @NonNull View transferOutOption, @NonNull View closeButton) {
    this.rootView = rootView;
    this.transferOutTitle = transferOutTitle;
    this.withdrawButton = withdrawButton;
    this.transferOutButton = transferOutButton;
    this.withdrawOption = withdrawOption;
    this.transferOutOption = transferOutOption;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; the parent, if any, is used only to
    // build layout params.
    View root = inflater.inflate(R.layout.dialog_wallet_withdraw, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // After a break, id holds the id searched for last; with transferOutTitle and withdrawButton
      // found and transferOutButton absent, the message names transferOutButton.
      id = R.id.transferOutTitle;
      TextView transferOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferOutTitle == null) {
        break missingId;
      }

      id = R.id.withdrawButton;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.transferOutButton;
      TextView transferOutButton = ViewBindings.findChildViewById(rootView, id);
      if (transferOutButton == null) {
        break missingId;
      }

      // withdrawOption, transferOutOption and closeButton are typed as plain View, so any view
      // class at these ids passes the cast.
      id = R.id.withdrawOption;
      View withdrawOption = ViewBindings.findChildViewById(rootView, id);
      if (withdrawOption == null) {
        break missingId;
      }

      id = R.id.transferOutOption;
      View transferOutOption = ViewBindings.findChildViewById(rootView, id);
      if (transferOutOption == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all six lookups
      // succeed.
      return new DialogWalletWithdrawBinding((LinearLayout) rootView, transferOutTitle, withdrawButton, transferOutButton, withdrawOption, transferOutOption, closeButton);
    }
    // The resource name turns the stored int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
