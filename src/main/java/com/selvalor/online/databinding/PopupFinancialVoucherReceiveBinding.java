/*
 * Binds the popup_financial_voucher_receive layout: a LinearLayout root with one SuperTextView and
 * two text views, one for a title and one for a money amount. inflate builds the tree and passes
 * its root to bind. bind finds the three children by id and either returns the binding or throws
 * an exception naming the first one it could not find.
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
import com.coorchice.library.SuperTextView;

public final class PopupFinancialVoucherReceiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvFinancialVoucher;

  @NonNull
  public final TextView tvFinancialVoucherMoney;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  public PopupFinancialVoucherReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvFinancialVoucher, @NonNull TextView tvFinancialVoucherMoney,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.stvFinancialVoucher = stvFinancialVoucher;
    this.tvFinancialVoucherMoney = tvFinancialVoucherMoney;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching, if
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_financial_voucher_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is stvFinancialVoucher, tvFinancialVoucherMoney, then tvFinancialVoucherTitle.
    // The first null breaks out of the block with id still set to that view's id.
    missingId: {
      id = R.id.stvFinancialVoucher;
      SuperTextView stvFinancialVoucher = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialVoucher == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherMoney;
      TextView tvFinancialVoucherMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherMoney == null) {
        break missingId;
      }

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException after all three views have been found.
      return new PopupFinancialVoucherReceiveBinding((LinearLayout) rootView, stvFinancialVoucher,
          tvFinancialVoucherMoney, tvFinancialVoucherTitle);
    }
    // getResourceName gives the full resource name of the failed id, so the exception message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
