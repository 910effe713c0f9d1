/*
 * Binds the popup_financial_voucher layout. Its FrameLayout root holds a close image, an included
 * voucher card, three SuperTextView labels, a SuperTextView button, and title, advantage and
 * button text views. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by id and wraps the included card in its own FinancialVoucherCardBinding.
 * It returns the binding only if all the views are present; otherwise it throws with the resource
 * name of the first absent id.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupFinancialVoucherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so the included card's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final FinancialVoucherCardBinding includeVoucherCard;

  @NonNull
  public final ImageView ivClose;

  /**
   * Kept apart from tvFinancialVoucherButton below: the layout holds both a SuperTextView and a
   * TextView, each under its own id.
   */
  @NonNull
  public final SuperTextView stvFinancialVoucherButton;

  @NonNull
  public final SuperTextView stvHighSpeed;

  @NonNull
  public final SuperTextView stvInterest;

  @NonNull
  public final SuperTextView stvSafety;

  @NonNull
  public final TextView tvFinancialVoucherAdvantage;

  @NonNull
  public final TextView tvFinancialVoucherButton;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  public PopupFinancialVoucherBinding(@NonNull FrameLayout rootView,
      @NonNull FinancialVoucherCardBinding includeVoucherCard, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvFinancialVoucherButton, @NonNull SuperTextView stvHighSpeed,
      @NonNull SuperTextView stvInterest, @NonNull SuperTextView stvSafety,
      @NonNull TextView tvFinancialVoucherAdvantage, @NonNull TextView tvFinancialVoucherButton,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.includeVoucherCard = includeVoucherCard;
    this.ivClose = ivClose;
    this.stvFinancialVoucherButton = stvFinancialVoucherButton;
    this.stvHighSpeed = stvHighSpeed;
    this.stvInterest = stvInterest;
    this.stvSafety = stvSafety;
    this.tvFinancialVoucherAdvantage = tvFinancialVoucherAdvantage;
    this.tvFinancialVoucherButton = tvFinancialVoucherButton;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the inflated root itself, which bind
    // needs, while a given parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.popup_financial_voucher, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; asking to attach with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherBinding bind(@NonNull View rootView) {
    // Still holds the id of the last lookup attempted when a break reaches the throw below.
    int id;
    missingId: {
      // The included card is looked up first, by R.id.include_voucher_card, so a missing card is
      // reported before any other view.
      id = R.id.include_voucher_card;
      View includeVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (includeVoucherCard == null) {
        break missingId;
      }
      // The card is bound right after it is found and before the remaining lookups. If
      // FinancialVoucherCardBinding.bind throws, that exception leaves this method before ivClose
      // or the other views are checked.
      FinancialVoucherCardBinding binding_includeVoucherCard = FinancialVoucherCardBinding.bind(includeVoucherCard);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvFinancialVoucherButton;
      SuperTextView stvFinancialVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialVoucherButton == null) {
        break missingId;
      }

      // stvHighSpeed, stvInterest and stvSafety are checked in that order; when more than one is
      // absent, the earliest in this sequence is the one named.
      id = R.id.stvHighSpeed;
      SuperTextView stvHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (stvHighSpeed == null) {
        break missingId;
      }

      id = R.id.stvInterest;
      SuperTextView stvInterest = ViewBindings.findChildViewById(rootView, id);
      if (stvInterest == null) {
        break missingId;
      }

      id = R.id.stvSafety;
      SuperTextView stvSafety = ViewBindings.findChildViewById(rootView, id);
      if (stvSafety == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherAdvantage;
      TextView tvFinancialVoucherAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherAdvantage == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherButton;
      TextView tvFinancialVoucherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherButton == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // Stores the card's FinancialVoucherCardBinding, not the raw included view. The cast needs
      // the root to be a FrameLayout, or it throws ClassCastException.
      return new PopupFinancialVoucherBinding((FrameLayout) rootView, binding_includeVoucherCard,
          ivClose, stvFinancialVoucherButton, stvHighSpeed, stvInterest, stvSafety,
          tvFinancialVoucherAdvantage, tvFinancialVoucherButton, tvFinancialVoucherTitle);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if stvSafety
    // alone is absent, id is R.id.stvSafety.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
