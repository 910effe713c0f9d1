/*
 * Collects the fourteen child views of the dialog_confirm_exchange layout under a LinearLayout
 * root into final fields. Most of them are text views in key and value pairs for name, number, BDC
 * number and use, together with an item image, a confirm SuperTextView and a cancel text. The
 * inflate overloads build the tree and always finish in bind. Bind checks every child in a fixed
 * order and creates the object only after all fourteen lookups succeed. The first missing child
 * stops the process with a NullPointerException that carries its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogConfirmExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  /**
   * llBDCNumber and llItemNumber are LinearLayouts that bind looks up directly by their own ids,
   * separately from the key and value text views.
   */
  @NonNull
  public final LinearLayout llBDCNumber;

  @NonNull
  public final LinearLayout llItemNumber;

  @NonNull
  public final SuperTextView stvConfirm;

  /**
   * Each key text view has a matching value text view; bind looks up each one by its own id, so
   * both must exist in the layout.
   */
  @NonNull
  public final TextView tvBDCNumberKey;

  @NonNull
  public final TextView tvBDCNumberValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNameKey;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvNumberKey;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseKey;

  @NonNull
  public final TextView tvUseValue;

  /**
   * Fifteen parameters, eleven of them TextView: swapping two of them still compiles and silently
   * mixes up the fields, so argument order must match field order exactly.
   */
  public DialogConfirmExchangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llBDCNumber, @NonNull LinearLayout llItemNumber,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBDCNumberKey,
      @NonNull TextView tvBDCNumberValue, @NonNull TextView tvCancel, @NonNull TextView tvNameKey,
      @NonNull TextView tvNameValue, @NonNull TextView tvNumberKey, @NonNull TextView tvNumberValue,
      @NonNull TextView tvTitle, @NonNull TextView tvUseKey, @NonNull TextView tvUseValue) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llBDCNumber = llBDCNumber;
    this.llItemNumber = llItemNumber;
    this.stvConfirm = stvConfirm;
    this.tvBDCNumberKey = tvBDCNumberKey;
    this.tvBDCNumberValue = tvBDCNumberValue;
    this.tvCancel = tvCancel;
    this.tvNameKey = tvNameKey;
    this.tvNameValue = tvNameValue;
    this.tvNumberKey = tvNumberKey;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
    this.tvUseKey = tvUseKey;
    this.tvUseValue = tvUseValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and not the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_confirm_exchange, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmExchangeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups start here and follow the field order; each one runs only if every earlier lookup
      // found its view.
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.llBDCNumber;
      LinearLayout llBDCNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBDCNumber == null) {
        break missingId;
      }

      id = R.id.llItemNumber;
      LinearLayout llItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (llItemNumber == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // A view at this id that is not a SuperTextView would throw ClassCastException on
      // assignment, since the lookup returns the requested type unchecked.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBDCNumberKey;
      TextView tvBDCNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNumberKey == null) {
        break missingId;
      }

      id = R.id.tvBDCNumberValue;
      TextView tvBDCNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNumberValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNameKey;
      TextView tvNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvNumberKey;
      TextView tvNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberKey == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseKey;
      TextView tvUseKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUseKey == null) {
        break missingId;
      }

      id = R.id.tvUseValue;
      TextView tvUseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUseValue == null) {
        break missingId;
      }

      // The argument order here must match the constructor parameters; the root cast throws
      // ClassCastException unless the root is a LinearLayout.
      return new DialogConfirmExchangeBinding((LinearLayout) rootView, ivItem, llBDCNumber,
          llItemNumber, stvConfirm, tvBDCNumberKey, tvBDCNumberValue, tvCancel, tvNameKey,
          tvNameValue, tvNumberKey, tvNumberValue, tvTitle, tvUseKey, tvUseValue);
    }
    // Example: if tvNameKey is the first absent view, the eight lookups before it succeed, id
    // holds R.id.tvNameKey, the last five are skipped, and the message ends with the resource name
    // of tvNameKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
