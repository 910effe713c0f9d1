/*
 * Binds the dialog_wallet_mt5_pwd_reset_success layout, its LinearLayout root plus fourteen child
 * views, to typed public fields. inflate builds the tree and passes the root to bind. bind looks
 * the ids up one by one in a fixed order and stops at the first that is absent, throwing with that
 * id's resource name; otherwise it passes every view to the private constructor. Instances come
 * only from these static methods, and each field is set once and never reassigned.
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

public final class DialogWalletMt5PwdResetSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, like loadingIcon, cancelButton and the three copy buttons, so only View
   * methods are reachable through these fields without a cast.
   */
  @NonNull
  public final View contentGroup;

  @NonNull
  public final View loadingIcon;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView successTitleText;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView typeKeyText;

  @NonNull
  public final TextView serverKeyText;

  @NonNull
  public final TextView accountKeyText;

  @NonNull
  public final TextView pwdGenerateKeyText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View copyAccountButton;

  @NonNull
  public final View copyServerButton;

  @NonNull
  public final View copyPwdButton;

  /**
   * Eight parameters are TextView and six are plain View, besides rootView, so the argument order
   * in bind must match this list exactly; a swap between two views of the same type compiles and
   * binds the wrong widget.
   */
  private DialogWalletMt5PwdResetSuccessBinding(@NonNull LinearLayout rootView, @NonNull View contentGroup, @NonNull View loadingIcon, @NonNull TextView loadingText, @NonNull TextView successTitleText, @NonNull TextView attentionText, @NonNull TextView typeKeyText, @NonNull TextView serverKeyText, @NonNull TextView accountKeyText, @NonNull TextView pwdGenerateKeyText, @NonNull TextView confirmButton, @NonNull View cancelButton, @NonNull View copyAccountButton, @NonNull View copyServerButton, @NonNull View copyPwdButton) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.loadingIcon = loadingIcon;
    this.loadingText = loadingText;
    this.successTitleText = successTitleText;
    this.attentionText = attentionText;
    this.typeKeyText = typeKeyText;
    this.serverKeyText = serverKeyText;
    this.accountKeyText = accountKeyText;
    this.pwdGenerateKeyText = pwdGenerateKeyText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.copyAccountButton = copyAccountButton;
    this.copyServerButton = copyServerButton;
    this.copyPwdButton = copyPwdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5PwdResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied at this step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5PwdResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root itself, which bind needs; a non-null
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_pwd_reset_success, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5PwdResetSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: every failed lookup breaks to the throw after
    // it, and the only way out without throwing is the return at its end.
    missingId: {
      // Lookups stop at the first miss, so only one id is reported even when several are absent;
      // with contentGroup present and loadingIcon absent, the message names loadingIcon.
      id = R.id.contentGroup;
      View contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      View loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loadingText;
      // The local's declared type fixes the cast applied to the found view, so if the layout gives
      // this id a view that is not a TextView, a ClassCastException is thrown here rather than the
      // NullPointerException below.
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.successTitleText;
      TextView successTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
        break missingId;
      }

      id = R.id.attentionText;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.typeKeyText;
      TextView typeKeyText = ViewBindings.findChildViewById(rootView, id);
      if (typeKeyText == null) {
        break missingId;
      }

      id = R.id.serverKeyText;
      TextView serverKeyText = ViewBindings.findChildViewById(rootView, id);
      if (serverKeyText == null) {
        break missingId;
      }

      id = R.id.accountKeyText;
      TextView accountKeyText = ViewBindings.findChildViewById(rootView, id);
      if (accountKeyText == null) {
        break missingId;
      }

      id = R.id.pwdGenerateKeyText;
      TextView pwdGenerateKeyText = ViewBindings.findChildViewById(rootView, id);
      if (pwdGenerateKeyText == null) {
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

      id = R.id.copyAccountButton;
      View copyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAccountButton == null) {
        break missingId;
      }

      id = R.id.copyServerButton;
      View copyServerButton = ViewBindings.findChildViewById(rootView, id);
      if (copyServerButton == null) {
        break missingId;
      }

      id = R.id.copyPwdButton;
      View copyPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPwdButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the cast is reached only after all fourteen
      // lookups succeed.
      return new DialogWalletMt5PwdResetSuccessBinding((LinearLayout) rootView, contentGroup, loadingIcon, loadingText, successTitleText, attentionText, typeKeyText, serverKeyText, accountKeyText, pwdGenerateKeyText, confirmButton, cancelButton, copyAccountButton, copyServerButton, copyPwdButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
