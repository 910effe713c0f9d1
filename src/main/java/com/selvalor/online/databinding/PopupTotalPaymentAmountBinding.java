/*
 * Gives typed access to the popup_total_payment_amount layout: a SuperTextView and five TextViews
 * under a LinearLayout root. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind checks the six children in declaration order before building the
 * immutable binding. A layout missing any of them causes a NullPointerException rather than a
 * partially filled binding.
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

public final class PopupTotalPaymentAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor stores its arguments without checking them; only the bind path verifies that
   * each view was actually found in the layout.
   */
  public PopupTotalPaymentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvFirst, @NonNull TextView tvFirstTitle,
      @NonNull TextView tvSecond, @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvFirst = tvFirst;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecond = tvSecond;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTotalPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTotalPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately with addView. That call
    // dereferences parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_total_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTotalPaymentAmountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If both tvFirst and tvTitle are absent, the
    // break after tvFirst fires first, so tvFirst is the one reported.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's root element changes type, this cast
      // fails at run time.
      return new PopupTotalPaymentAmountBinding((LinearLayout) rootView, stvConfirm, tvFirst,
          tvFirstTitle, tvSecond, tvSecondTitle, tvTitle);
    }
    // The message is built only on the failure path, after the labeled block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
