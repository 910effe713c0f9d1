/*
 * Builds and checks the view binding for the item_all_position layout. The inflate overloads
 * inflate the layout and hand the root to bind. bind casts the root to ConstraintLayout and then
 * checks 36 required child views in a fixed order, throwing on the first one missing. Two
 * references survive into the binding: the cast root and the child found under view_position.
 * Every other lookup serves only as a check that the layout holds that view with a compatible
 * type.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

/**
 * One instance per inflated row; its two fields are final and set once from bind's results.
 */
public final class ItemAllPositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child stored besides the root; its declared type is plain View, so callers need a
   * cast for anything more specific.
   */
  @NonNull
  public final View viewPosition;

  /**
   * Both arguments are marked non-null; bind passes the cast root and the viewPosition it found.
   */
  public ItemAllPositionBinding(@NonNull ConstraintLayout rootView, @NonNull View viewPosition) {
    this.rootView = rootView;
    this.viewPosition = viewPosition;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPositionBinding bind(@NonNull View rootView) {
    // Each break leaves in id the first required view that is missing.
    int id;
    // With 36 lookups in sequence, the reported id is always the first absent one in this order,
    // even when several are missing.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check is made.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findChildViewById searches below rootView, so this nested ConstraintLayout is a child
      // distinct from the root.
      id = R.id.cl_all_position_bottom;
      ConstraintLayout clAllPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAllPositionBottom == null) {
        break missingId;
      }

      id = R.id.iv_commission_name;
      ImageView ivCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommissionName == null) {
        break missingId;
      }

      id = R.id.iv_position_close;
      ImageView ivPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionClose == null) {
        break missingId;
      }

      id = R.id.iv_position_copy;
      ImageView ivPositionCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionCopy == null) {
        break missingId;
      }

      id = R.id.iv_position_pending;
      ImageView ivPositionPending = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionPending == null) {
        break missingId;
      }

      id = R.id.iv_position_price;
      ImageView ivPositionPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionPrice == null) {
        break missingId;
      }

      id = R.id.iv_position_send_tag;
      ImageView ivPositionSendTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionSendTag == null) {
        break missingId;
      }

      id = R.id.iv_position_tp_sl;
      ImageView ivPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionTpSl == null) {
        break missingId;
      }

      id = R.id.iv_position_up;
      ImageView ivPositionUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionUp == null) {
        break missingId;
      }

      id = R.id.iv_swap_name;
      ImageView ivSwapName = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapName == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase, as with llSendPositionTime next; each must match the
      // layout's android:id exactly, or the check fails here.
      id = R.id.ll_position_tp_sl;
      LinearLayout llPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (llPositionTpSl == null) {
        break missingId;
      }

      id = R.id.llSendPositionTime;
      LinearLayout llSendPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (llSendPositionTime == null) {
        break missingId;
      }

      id = R.id.open_price_time;
      TextView openPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (openPriceTime == null) {
        break missingId;
      }

      // findChildViewById is generic and its cast is unchecked, so if this id belongs to a view
      // that is not a SuperTextView, the assignment throws ClassCastException instead of the
      // missing-view exception.
      id = R.id.stv_position_add;
      SuperTextView stvPositionAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionAdd == null) {
        break missingId;
      }

      id = R.id.stv_position_change;
      SuperTextView stvPositionChange = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionChange == null) {
        break missingId;
      }

      id = R.id.stv_position_close;
      SuperTextView stvPositionClose = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionClose == null) {
        break missingId;
      }

      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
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

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_position_exchange;
      TextView tvPositionExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExchange == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_order;
      TextView tvPositionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOrder == null) {
        break missingId;
      }

      id = R.id.tv_position_order_name;
      TextView tvPositionOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOrderName == null) {
        break missingId;
      }

      id = R.id.tv_position_pending;
      TextView tvPositionPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPending == null) {
        break missingId;
      }

      id = R.id.tv_position_price_left;
      TextView tvPositionPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_position_price_right;
      TextView tvPositionPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_position_profit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_tp_sl;
      TextView tvPositionTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTpSl == null) {
        break missingId;
      }

      id = R.id.tv_position_tp_sl_title;
      TextView tvPositionTpSlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTpSlTitle == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      // Two camelCase ids follow in a row; a layout that has tvSendPositionTime but not
      // tvSendPositionTimeDown fails at the second lookup with that name in the message.
      id = R.id.tvSendPositionTime;
      TextView tvSendPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPositionTime == null) {
        break missingId;
      }

      id = R.id.tvSendPositionTimeDown;
      TextView tvSendPositionTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPositionTimeDown == null) {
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

      // view_position is checked last. A layout missing only this view still runs all 35 earlier
      // lookups before it fails here.
      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      // Only the root cast at the start of the block and viewPosition go into the binding; the
      // other 35 references end with this method.
      return new ItemAllPositionBinding(rootLayout, viewPosition);
    }
    // Reached only through a break. The stored id is resolved to its resource name, so the
    // exception names the missing view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
