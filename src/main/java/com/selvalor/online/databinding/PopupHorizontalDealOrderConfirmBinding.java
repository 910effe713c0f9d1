/*
 * Binds the views of the popup_horizontal_deal_order_confirm layout to typed final fields: a
 * content container, a loading indicator, the check box row, the confirm and trading-status
 * buttons, and text rows for symbol, amount, commission and frozen margin. inflate inflates the
 * layout, optionally attaches it to a parent and then hands the root to bind. bind checks each
 * required id in turn and builds the binding only when all of them resolve. Otherwise it throws
 * NullPointerException carrying the resource name of the first id that failed.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupHorizontalDealOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the bound view to FrameLayout; a root of any other type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The content container is a separate child of the FrameLayout root, so it can be shown or
   * hidden apart from pbLoading, which sits under the same root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llNotHint;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvTradingStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvFrozenMarginName;

  @NonNull
  public final TextView tvFrozenMarginValue;

  @NonNull
  public final TextView tvNotHint;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view as given; the NonNull guarantees rest on bind having checked every lookup
   * before calling this.
   */
  public PopupHorizontalDealOrderConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCheckBox,
      @NonNull LinearLayout llNotHint, @NonNull ProgressBar pbLoading,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTradingStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvCommissionName,
      @NonNull TextView tvCommissionValue, @NonNull TextView tvFrozenMarginName,
      @NonNull TextView tvFrozenMarginValue, @NonNull TextView tvNotHint,
      @NonNull TextView tvSymbolName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCheckBox = ivCheckBox;
    this.llNotHint = llNotHint;
    this.pbLoading = pbLoading;
    this.stvConfirm = stvConfirm;
    this.stvTradingStatus = stvTradingStatus;
    this.tvAmount = tvAmount;
    this.tvCommissionName = tvCommissionName;
    this.tvCommissionValue = tvCommissionValue;
    this.tvFrozenMarginName = tvFrozenMarginName;
    this.tvFrozenMarginValue = tvFrozenMarginValue;
    this.tvNotHint = tvNotHint;
    this.tvSymbolName = tvSymbolName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the FrameLayout that was passed to bind, never a child such as clContent.
    return rootView;
  }

  @NonNull
  public static PopupHorizontalDealOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHorizontalDealOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout parameters; attachment,
    // if asked for, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.popup_horizontal_deal_order_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupHorizontalDealOrderConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still identifies the view that came back
    // null.
    int id;
    missingId: {
      // Lookups run in the order shown, so if both clContent and pbLoading are absent the error
      // names clContent.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llNotHint;
      LinearLayout llNotHint = ViewBindings.findChildViewById(rootView, id);
      if (llNotHint == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvTradingStatus;
      SuperTextView stvTradingStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvTradingStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionName;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tvCommissionValue;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tvFrozenMarginName;
      TextView tvFrozenMarginName = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMarginName == null) {
        break missingId;
      }

      id = R.id.tvFrozenMarginValue;
      TextView tvFrozenMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenMarginValue == null) {
        break missingId;
      }

      id = R.id.tvNotHint;
      TextView tvNotHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotHint == null) {
        break missingId;
      }

      id = R.id.tvSymbolName;
      TextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; any view absent from the layout leaves
      // the block earlier through a break.
      return new PopupHorizontalDealOrderConfirmBinding((FrameLayout) rootView, clContent,
          ivCheckBox, llNotHint, pbLoading, stvConfirm, stvTradingStatus, tvAmount,
          tvCommissionName, tvCommissionValue, tvFrozenMarginName, tvFrozenMarginValue, tvNotHint,
          tvSymbolName, tvTitle);
    }
    // getResourceName gives the package-qualified name, such as the package followed by
    // ":id/tvAmount" when tvAmount is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
