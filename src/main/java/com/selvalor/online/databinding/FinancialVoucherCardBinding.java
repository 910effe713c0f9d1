/*
 * inflate builds the financial_voucher_card tree and passes its root to bind. bind looks up three
 * TextViews by id and stores them with the LinearLayout root in a new instance, or throws, naming
 * the first id not found. The constructor is private, so bind, directly or through inflate, is the
 * only way to get an instance.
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

/**
 * Keeps the views of financial_voucher_card, the card the voucher popups include.
 */
public final class FinancialVoucherCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annualizedText;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView rateText;

  /**
   * All three child parameters are TextView, so the argument order in bind's call must match this
   * list; a swap compiles and binds the wrong views.
   */
  private FinancialVoucherCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView annualizedText, @NonNull TextView cardTitle, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.annualizedText = annualizedText;
    this.cardTitle = cardTitle;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialVoucherCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialVoucherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card's root; if a parent is given, it is used only for
    // layout params.
    View root = inflater.inflate(R.layout.financial_voucher_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialVoucherCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a break leaves it holding the missing id; with
      // annualizedText found and cardTitle absent, the message names cardTitle.
      id = R.id.annualizedText;
      TextView annualizedText = ViewBindings.findChildViewById(rootView, id);
      if (annualizedText == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The card's root must be a LinearLayout for this cast, which runs only after all three
      // lookups succeed.
      return new FinancialVoucherCardBinding((LinearLayout) rootView, annualizedText, cardTitle,
          rateText);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
