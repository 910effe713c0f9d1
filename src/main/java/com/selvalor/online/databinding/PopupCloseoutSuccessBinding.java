/*
 * Binds the closeout-success popup layout. inflate expands R.layout.popup_closeout_success, and
 * bind finds fifteen child views by ID, all of which the binding stores along with its
 * ConstraintLayout root. The fields cover prices, position details, commission and swap values
 * with their title views, an image, a confirm button and a plain view. A missing ID stops bind
 * with a NullPointerException naming it, so a binding that exists has every field set.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupCloseoutSuccessBinding implements ViewBinding {
  /**
   * root element
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * 平仓价格
   */
  public final TextView closePrice;

  /**
   * 是否平仓 textview
   */
  public final TextView isClosePosition;

  public final ImageView ivClosePosition;

  public final SuperTextView stvClosePositionConfirm;

  public final SuperTextView stvPositionType;

  public final TextView tpSl;

  /**
   * 平仓价格
   */
  public final TextView tvClosePrice;

  /**
   * 手续费
   */
  public final TextView tvCommission;

  /**
   * 手续费 标题textview
   */
  public final TextView tvCommissionName;

  /**
   * 持仓币种名
   */
  public final TextView tvPositionName;

  /**
   * 持仓数量
   */
  public final TextView tvPositionVolumes;

  /**
   * 隔夜利息数值
   */
  public final TextView tvSwap;

  /**
   * 隔夜利息标题textview
   */
  public final TextView tvSwapName;

  public final TextView tvTpSl;

  /**
   * Typed as a plain View, so any view under view_close_position satisfies bind.
   */
  public final View viewClosePosition;

  /**
   * rootView comes first, then the views in the same order as bind's lookups. With eleven TextView
   * parameters, a swapped pair compiles and binds the wrong view.
   */
  public PopupCloseoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePrice, @NonNull TextView isClosePosition,
      @NonNull ImageView ivClosePosition, @NonNull SuperTextView stvClosePositionConfirm,
      @NonNull SuperTextView stvPositionType, @NonNull TextView tpSl,
      @NonNull TextView tvClosePrice, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionName, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionVolumes, @NonNull TextView tvSwap, @NonNull TextView tvSwapName,
      @NonNull TextView tvTpSl, @NonNull View viewClosePosition) {
    this.rootView = rootView;
    this.closePrice = closePrice;
    this.isClosePosition = isClosePosition;
    this.ivClosePosition = ivClosePosition;
    this.stvClosePositionConfirm = stvClosePositionConfirm;
    this.stvPositionType = stvPositionType;
    this.tpSl = tpSl;
    this.tvClosePrice = tvClosePrice;
    this.tvCommission = tvCommission;
    this.tvCommissionName = tvCommissionName;
    this.tvPositionName = tvPositionName;
    this.tvPositionVolumes = tvPositionVolumes;
    this.tvSwap = tvSwap;
    this.tvSwapName = tvSwapName;
    this.tvTpSl = tvTpSl;
    this.viewClosePosition = viewClosePosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCloseoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCloseoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root handed to bind. When
    // attaching is requested, it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.popup_closeout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCloseoutSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If tp_sl is the first missing ID, the five lookups before it succeed. The break then leaves
    // the block with id equal to R.id.tp_sl, and the message names it.
    missingId: {
      id = R.id.close_price;
      // findChildViewById returns a generic type, so assigning the result to TextView makes Java
      // check the cast here. A non-TextView under this ID throws ClassCastException rather than
      // yielding null.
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

      id = R.id.stv_close_position_confirm;
      SuperTextView stvClosePositionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvClosePositionConfirm == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      // tp_sl and tv_tp_sl are separate IDs for separate fields. Since both are TextViews, mixing
      // them up still compiles.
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

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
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
      View viewClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (viewClosePosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupCloseoutSuccessBinding((ConstraintLayout) rootView, closePrice,
          isClosePosition, ivClosePosition, stvClosePositionConfirm, stvPositionType, tpSl,
          tvClosePrice, tvCommission, tvCommissionName, tvPositionName, tvPositionVolumes, tvSwap,
          tvSwapName, tvTpSl, viewClosePosition);
    }
    // This line is reached only through a break, so id is the ID that was not found.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
