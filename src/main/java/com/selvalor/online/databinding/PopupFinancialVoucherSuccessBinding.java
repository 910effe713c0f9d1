/*
 * Binds the popup_financial_voucher_success layout: a FrameLayout root with a close image, a title
 * text, a SuperTextView button and an included voucher card. inflate produces the root and hands
 * it to bind. bind first resolves the included card and binds it as a FinancialVoucherCardBinding,
 * then looks up the other three views. It returns a binding only when everything is present and
 * otherwise throws naming the first missing id.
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

public final class PopupFinancialVoucherSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Uses the same nested binding type that PopupFinancialVoucherBinding uses for its card, so code
   * that fills a card can work with either popup.
   */
  @NonNull
  public final FinancialVoucherCardBinding includeVoucherCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvFinancialVoucherButton;

  @NonNull
  public final TextView tvFinancialVoucherTitle;

  public PopupFinancialVoucherSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull FinancialVoucherCardBinding includeVoucherCard, @NonNull ImageView ivClose,
      @NonNull SuperTextView stvFinancialVoucherButton,
      @NonNull TextView tvFinancialVoucherTitle) {
    this.rootView = rootView;
    this.includeVoucherCard = includeVoucherCard;
    this.ivClose = ivClose;
    this.stvFinancialVoucherButton = stvFinancialVoucherButton;
    this.tvFinancialVoucherTitle = tvFinancialVoucherTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view; a non-null parent only
    // supplies LayoutParams at this step.
    View root = inflater.inflate(R.layout.popup_financial_voucher_success, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attaching, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFinancialVoucherSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found by R.id.includeVoucherCard, not by R.id.include_voucher_card as in
      // PopupFinancialVoucherBinding; each layout uses its own id name for the card.
      id = R.id.includeVoucherCard;
      View includeVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (includeVoucherCard == null) {
        break missingId;
      }
      // Bound before ivClose is checked, so an exception from FinancialVoucherCardBinding.bind
      // propagates ahead of any missing-view error for the later ids.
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

      id = R.id.tvFinancialVoucherTitle;
      TextView tvFinancialVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialVoucherTitle == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. The card is passed as its binding, not as the raw
      // included view.
      return new PopupFinancialVoucherSuccessBinding((FrameLayout) rootView,
          binding_includeVoucherCard, ivClose, stvFinancialVoucherButton, tvFinancialVoucherTitle);
    }
    // id is whichever lookup broke out of the block. For example, it is R.id.ivClose when the card
    // is present but the close image is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
