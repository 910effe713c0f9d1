/*
 * Inflates popup_chatroom_strategy and exposes its LinearLayout root plus nine child views as
 * final fields. inflate creates the view tree and hands it to bind, which checks ten IDs in a
 * fixed order, casts the root and calls the constructor. One checked ID, llTimeZone, has to be
 * present for bind to succeed, yet no field keeps it, so callers reach that view only through the
 * root. Any missing ID stops bind with a NullPointerException, so a binding is either complete or
 * not created.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupChatroomStrategyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivTimeZone;

  /**
   * Typed as RoundedImageView, not ImageView. The view with ID rivTimeZone must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPleaseNumber;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views already found and keeps them without checking, so direct callers bypass the
   * missing-view check done in bind.
   */
  public PopupChatroomStrategyBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivChange, @NonNull ImageView ivTimeZone,
      @NonNull RoundedImageView rivTimeZone, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvCancel, @NonNull TextView tvPleaseNumber, @NonNull TextView tvTimeZone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivChange = ivChange;
    this.ivTimeZone = ivTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.stvConfirm = stvConfirm;
    this.tvCancel = tvCancel;
    this.tvPleaseNumber = tvPleaseNumber;
    this.tvTimeZone = tvTimeZone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here. Attaching is done separately below, so
    // the returned binding wraps the inflated root rather than the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_chatroom_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomStrategyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      // llTimeZone is looked up only to require it: a layout without it makes bind throw, even
      // though the binding stores no reference to it.
      id = R.id.llTimeZone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPleaseNumber;
      TextView tvPleaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseNumber == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups passed; nine results go to the constructor and llTimeZone is dropped here.
      return new PopupChatroomStrategyBinding((LinearLayout) rootView, etPhone, ivChange, ivTimeZone,
          rivTimeZone, stvConfirm, tvCancel, tvPleaseNumber, tvTimeZone, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, e.g. com.selvalor.online:id/tvCancel,
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
