/*
 * Binds the views of the dialog_wallet_mt5_activate layout. Its fields include three LinearLayouts
 * (layoutActivate, layoutLoading and layoutSuccess), titles and buttons, a loading ImageView, and
 * the type, server, account and password texts. bind looks up 23 children of the root in field
 * order, stops at the first missing id with a NullPointerException, and otherwise passes all of
 * them to the private constructor. The inflate overloads only create the view tree and call bind.
 * The binding switches no section and sets no text; that is left to the caller through the public
 * fields.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;

public final class DialogWalletMt5ActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * activeButton and successButton are typed as TextView, while actionButton, closeButton,
   * cancelButton and confirmButton are plain Views. bind requires each id's view to be at least
   * its declared type.
   */
  @NonNull
  public final TextView activeButton;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView successTitleText;

  @NonNull
  public final TextView successHintText;

  @NonNull
  public final TextView typeKeyText;

  @NonNull
  public final TextView serverKeyText;

  @NonNull
  public final TextView accountKeyText;

  @NonNull
  public final TextView pwdKeyText;

  @NonNull
  public final TextView successButton;

  @NonNull
  public final View actionButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final LinearLayout layoutActivate;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Typed as ImageView, so the layout's ivLoading view must be an ImageView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvAccount;

  /**
   * The key TextViews typeKeyText, serverKeyText, accountKeyText and pwdKeyText are fields
   * separate from tvType, tvServer, tvAccount and tvPassword, and bind requires both sets to be
   * present.
   */
  @NonNull
  public final TextView tvPassword;

  /**
   * Takes 24 arguments: the root first, then the 23 views in lookup order. Most of them are
   * TextViews or Views, so a reordered argument compiles but binds a field to the wrong view.
   */
  private DialogWalletMt5ActivateBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView activeButton, @NonNull TextView loadingText, @NonNull TextView successTitleText, @NonNull TextView successHintText, @NonNull TextView typeKeyText, @NonNull TextView serverKeyText, @NonNull TextView accountKeyText, @NonNull TextView pwdKeyText, @NonNull TextView successButton, @NonNull View actionButton, @NonNull View closeButton, @NonNull View cancelButton, @NonNull View confirmButton, @NonNull LinearLayout layoutActivate, @NonNull LinearLayout layoutLoading, @NonNull ImageView ivLoading, @NonNull LinearLayout layoutSuccess, @NonNull TextView tvType, @NonNull TextView tvServer, @NonNull TextView tvAccount, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.activeButton = activeButton;
    this.loadingText = loadingText;
    this.successTitleText = successTitleText;
    this.successHintText = successHintText;
    this.typeKeyText = typeKeyText;
    this.serverKeyText = serverKeyText;
    this.accountKeyText = accountKeyText;
    this.pwdKeyText = pwdKeyText;
    this.successButton = successButton;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.layoutActivate = layoutActivate;
    this.layoutLoading = layoutLoading;
    this.ivLoading = ivLoading;
    this.layoutSuccess = layoutSuccess;
    this.tvType = tvType;
    this.tvServer = tvServer;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, the same object on every call.
    return rootView;
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false and attached by hand below, so bind sees the dialog's own root;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_wallet_mt5_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletMt5ActivateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check that finds null breaks to the error path after it, skipping
    // construction, while id still holds the failed lookup's id.
    missingId: {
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

      id = R.id.activeButton;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.successTitleText;
      TextView successTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successTitleText == null) {
        break missingId;
      }

      id = R.id.successHintText;
      TextView successHintText = ViewBindings.findChildViewById(rootView, id);
      if (successHintText == null) {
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

      id = R.id.pwdKeyText;
      TextView pwdKeyText = ViewBindings.findChildViewById(rootView, id);
      if (pwdKeyText == null) {
        break missingId;
      }

      id = R.id.successButton;
      TextView successButton = ViewBindings.findChildViewById(rootView, id);
      if (successButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      View actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      View confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // Lookups go on with the section layouts and the ivLoading image. For example, if
      // layoutLoading is absent, bind has already found the first sixteen views, breaks with id
      // set to R.id.layoutLoading, and reports that name.
      id = R.id.layoutActivate;
      LinearLayout layoutActivate = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivate == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }









      // Control gets here only when all 23 lookups succeeded; the cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new DialogWalletMt5ActivateBinding((LinearLayout) rootView, titleText, contentText, activeButton, loadingText, successTitleText, successHintText, typeKeyText, serverKeyText, accountKeyText, pwdKeyText, successButton, actionButton, closeButton, cancelButton, confirmButton, layoutActivate, layoutLoading, ivLoading, layoutSuccess, tvType, tvServer, tvAccount, tvPassword);
    }
    // The label and this String are both called missingId without conflict, since Java keeps
    // labels in a separate namespace. getResourceName renders the saved id in package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
