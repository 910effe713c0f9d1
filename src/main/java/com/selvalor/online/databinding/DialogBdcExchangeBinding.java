/*
 * Binds the dialog_bdc_exchange layout, a LinearLayout root holding an input field, a confirm
 * SuperTextView and several text views, into an object with one final field per view. Inflate
 * builds the view tree, optionally adds it to a parent, and then always goes through bind. Bind
 * finds seven children one after another and fails on the first that is absent. The constructor
 * runs only after every lookup has succeeded.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class DialogBdcExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields without checking them; arguments of the same type, such as the five TextViews,
   * can be swapped without a compile error, so their order must match the fields.
   */
  public DialogBdcExchangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvBottomHint,
      @NonNull TextView tvCancel, @NonNull TextView tvMax, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.stvConfirm = stvConfirm;
    this.tvBottomHint = tvBottomHint;
    this.tvCancel = tvCancel;
    this.tvMax = tvMax;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBdcExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller places getRoot() in a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBdcExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_bdc_exchange, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBdcExchangeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      // The lookup is generic and returns whatever type the variable expects, so a view of another
      // class at this id would throw ClassCastException on assignment.
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogBdcExchangeBinding((LinearLayout) rootView, etInput, stvConfirm,
          tvBottomHint, tvCancel, tvMax, tvPoint, tvTitle);
    }
    // If tvMax is the first view missing, id still holds R.id.tvMax, and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
