/*
 * Keeps typed references to the views of the red envelope detail layout, whose root is a
 * NestedScrollView. Both inflate methods inflate R.layout.activity_red_envelope_detail and pass
 * the root to bind. bind finds the required children one by one and stops at the first that is
 * absent; otherwise it passes them all to the constructor, which only stores them. Every field is
 * final and set once, so callers can change what the views show but not which views the fields
 * point to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class ActivityRedEnvelopeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same view bind received,
   * cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Container found under the cl_order ID; like every other field except rootView, it is a
   * descendant of the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView hand;

  /**
   * The only ImageView among the detail fields; apart from clOrder and stvState, all the others
   * are plain TextViews.
   */
  @NonNull
  public final ImageView ivUseCoupon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  /**
   * Typed as the library's SuperTextView rather than TextView, so callers get that class's own API
   * without a cast.
   */
  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tpSl;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDeductionOrder;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRedDeductionMoney;

  @NonNull
  public final TextView tvRedDetailState;

  @NonNull
  public final TextView tvRedDetailTitle;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTpSl;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView type;

  public ActivityRedEnvelopeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clOrder, @NonNull TextView closeTime, @NonNull TextView commission,
      @NonNull TextView hand, @NonNull ImageView ivUseCoupon, @NonNull TextView money,
      @NonNull TextView name, @NonNull TextView order, @NonNull SuperTextView stvState,
      @NonNull TextView symbol, @NonNull TextView time, @NonNull TextView tpSl,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCommission,
      @NonNull TextView tvDeductionOrder, @NonNull TextView tvHand, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvRedDeductionMoney,
      @NonNull TextView tvRedDetailState, @NonNull TextView tvRedDetailTitle,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime, @NonNull TextView tvTpSl,
      @NonNull TextView tvType, @NonNull TextView tvUseCoupon, @NonNull TextView type) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.closeTime = closeTime;
    this.commission = commission;
    this.hand = hand;
    this.ivUseCoupon = ivUseCoupon;
    this.money = money;
    this.name = name;
    this.order = order;
    this.stvState = stvState;
    this.symbol = symbol;
    this.time = time;
    this.tpSl = tpSl;
    this.tvCloseTime = tvCloseTime;
    this.tvCommission = tvCommission;
    this.tvDeductionOrder = tvDeductionOrder;
    this.tvHand = tvHand;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvRedDeductionMoney = tvRedDeductionMoney;
    this.tvRedDetailState = tvRedDetailState;
    this.tvRedDetailTitle = tvRedDetailTitle;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvTpSl = tvTpSl;
    this.tvType = tvType;
    this.tvUseCoupon = tvUseCoupon;
    this.type = type;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is passed as false here so inflate returns the new root rather than the parent.
    // When the caller asks to attach, addView below does it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_red_envelope_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when bind throws, the root may already sit inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the alphabetical order of the ID names, and the block exits at the first
    // absent one without checking the rest. For example, if close_time and type are both missing,
    // only close_time is reported; after it is added, the next bind call reports type.
    missingId: {
      id = R.id.cl_order;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when the ID is absent or rootView is not a ViewGroup.
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.hand;
      TextView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.iv_use_coupon;
      ImageView ivUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCoupon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Declared as SuperTextView, so the view under stv_state must be that class or a subclass of
      // it, or the assignment fails with ClassCastException.
      id = R.id.stv_state;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tp_sl;
      TextView tpSl = ViewBindings.findChildViewById(rootView, id);
      if (tpSl == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_deduction_order;
      TextView tvDeductionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionOrder == null) {
        break missingId;
      }

      id = R.id.tv_hand;
      TextView tvHand = ViewBindings.findChildViewById(rootView, id);
      if (tvHand == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_red_deduction_money;
      TextView tvRedDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDeductionMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_order;
      TextView tvRedDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailOrder == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_state;
      TextView tvRedDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailState == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_title;
      TextView tvRedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tp_sl;
      TextView tvTpSl = ViewBindings.findChildViewById(rootView, id);
      if (tvTpSl == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActivityRedEnvelopeDetailBinding((NestedScrollView) rootView, clOrder, closeTime,
          commission, hand, ivUseCoupon, money, name, order, stvState, symbol, time, tpSl,
          tvCloseTime, tvCommission, tvDeductionOrder, tvHand, tvMoney, tvName, tvOrder,
          tvRedDeductionMoney, tvRedDetailState, tvRedDetailTitle, tvSymbol, tvTime, tvTpSl, tvType,
          tvUseCoupon, type);
    }
    // Only a break reaches here, and id still holds the ID that failed, so getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked type, so it propagates out of bind and inflate
    // unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
