/*
 * Inflates popup_close_pending_success and keeps its ConstraintLayout root and fourteen child
 * views as final fields. The XML IDs are snake_case and the fields are their camelCase forms; for
 * example, tv_commission_name becomes tvCommissionName. inflate builds the tree and calls bind,
 * which checks all fourteen IDs in order. bind either throws on the first missing one or casts the
 * root and passes every view to the constructor. Nothing here sets text or state; the fields only
 * give typed access to the inflated views.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupClosePendingSuccessBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be that
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from close_price. tvClosePrice is a different view bound from tv_close_price, so the
   * layout needs both IDs.
   */
  @NonNull
  public final TextView closePrice;

  @NonNull
  public final TextView isClosePosition;

  @NonNull
  public final ImageView ivClosePosition;

  /**
   * bind needs the view with ID pb_deal_success to be a ProgressBar, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar pbDealSuccess;

  @NonNull
  public final SuperTextView stvClosePositionConfirm;

  /**
   * Bound from tp_sl and separate from tvTpSl (tv_tp_sl); bind requires both.
   */
  @NonNull
  public final TextView tpSl;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionName;

  @NonNull
  public final TextView tvLoadDealSuccess;

  @NonNull
  public final TextView tvSwap;

  @NonNull
  public final TextView tvSwapName;

  @NonNull
  public final TextView tvTpSl;

  /**
   * Typed as plain View, so any view class under view_close_position satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View viewClosePosition;

  /**
   * Parameters follow the same order as the lookups in bind. With many TextView parameters in a
   * row, swapping two still compiles but binds the wrong views, so direct callers must keep this
   * order.
   */
  public PopupClosePendingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePrice, @NonNull TextView isClosePosition,
      @NonNull ImageView ivClosePosition, @NonNull ProgressBar pbDealSuccess,
      @NonNull SuperTextView stvClosePositionConfirm, @NonNull TextView tpSl,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionName, @NonNull TextView tvLoadDealSuccess,
      @NonNull TextView tvSwap, @NonNull TextView tvSwapName, @NonNull TextView tvTpSl,
      @NonNull View viewClosePosition) {
    this.rootView = rootView;
    this.closePrice = closePrice;
    this.isClosePosition = isClosePosition;
    this.ivClosePosition = ivClosePosition;
    this.pbDealSuccess = pbDealSuccess;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.tpSl = tpSl;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvLoadDealSuccess = tvLoadDealSuccess;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.tvTpSl = tvTpSl;
    this.viewClosePosition = viewClosePosition;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClosePendingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClosePendingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the popup's root, which bind casts.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_close_pending_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClosePendingSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported, even if later IDs are absent too.
      id = R.id.close_price;
      TextView closePrice = ViewBindings.findChildViewById(rootView, id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.is_close_position;
      TextView isClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (isClosePosition == null) {
        break missingId;
      }

      id = R.id.iv_close_position;
      ImageView ivClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePosition == null) {
        break missingId;
      }

      id = R.id.pb_deal_success;
      ProgressBar pbDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pbDealSuccess == null) {
        break missingId;
      }

      id = R.id.stv_close_position_confirm;
      SuperTextView stvClosePositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
        break missingId;
      }

      id = R.id.tp_sl;
      TextView tpSl = ViewBindings.findChildViewById(rootView, id);
      if (tpSl == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_name;
      TextView tvCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_load_deal_success;
      TextView tvLoadDealSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDealSuccess == null) {
        break missingId;
      }

      id = R.id.tv_swap;
      TextView tvSwap = ViewBindings.findChildViewById(rootView, id);
      if (tvSwap == null) {
        break missingId;
      }

      id = R.id.tv_swap_name;
      TextView tvSwapName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapName == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl;
      TextView tvTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSl == null) {
        break missingId;
      }

      id = R.id.view_close_position;
      // Any view type is accepted here since the target is View, so this check cannot fail on
      // class, only on absence.
      View viewClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (viewClosePosition == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed. The cast assumes a ConstraintLayout root, and
      // every found view is passed in lookup order.
      return new PopupClosePendingSuccessBinding((ConstraintLayout) rootView, closePrice,
          isClosePosition, ivClosePosition, pbDealSuccess, stvClosePositionConfirm, tpSl,
          tvClosePrice, tvCommission, tvCommissionName, tvLoadDealSuccess, tvSwap, tvSwapName,
          tvTpSl, viewClosePosition);
    }
    // id still holds the snake_case ID that failed, so the message shows the XML name, e.g.
    // com.selvalor.online:id/tv_swap, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
