/*
 * Binds the activity_bonus_event_order layout, rooted at a SmartRefreshLayout, to one final field
 * per view that callers need. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind. bind walks a fixed list of ids in order and fails fast with a
 * NullPointerException naming the first id it cannot find. Some ids in that list are checked only
 * for presence and get no field. One nested region is exposed as its own ViewBonusOrderLiveBinding
 * instead of a raw view. Every field is assigned once in the constructor and the holder keeps no
 * other state.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBonusEventOrderBinding implements ViewBinding {
  /**
   * This is the same instance as refreshLayout, because bind passes the single cast root for both
   * parameters.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clBonusOrderBank;

  @NonNull
  public final ImageView ivBonusOrderAmountReceived;

  @NonNull
  public final RoundedImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivRechargeRebate;

  @NonNull
  public final FrameLayout llBonusOrderCash;

  @NonNull
  public final FrameLayout llBonusOrderDiscount;

  /**
   * This holds a nested binding built by bind from the view found under R.id.llBonusOrderLive, so
   * callers reach that region's children through it rather than through a plain View.
   */
  @NonNull
  public final ViewBonusOrderLiveBinding llBonusOrderLive;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SuperTextView stvRechargeState;

  @NonNull
  public final SuperTextView stvRechargeWait;

  @NonNull
  public final TextView tvBonusOrderAmountReceived;

  @NonNull
  public final TextView tvBonusOrderAmountReceivedValue;

  @NonNull
  public final TextView tvBonusOrderBank;

  @NonNull
  public final TextView tvBonusOrderBonus;

  @NonNull
  public final TextView tvBonusOrderBonusValue;

  @NonNull
  public final TextView tvBonusOrderCash;

  @NonNull
  public final TextView tvBonusOrderCashContent;

  @NonNull
  public final TextView tvBonusOrderDiscount;

  @NonNull
  public final TextView tvBonusOrderDiscountValue;

  @NonNull
  public final TextView tvBonusOrderRebateRatioValue;

  @NonNull
  public final TextView tvBonusRecharge;

  @NonNull
  public final TextView tvBonusRechargeMoney;

  @NonNull
  public final TextView tvBonusRechargeMoneyExchange;

  @NonNull
  public final TextView tvBonusRechargeMoneyValue;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeRebate;

  @NonNull
  public final TextView tvRechargeTip1;

  public ActivityBonusEventOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clBonusOrderBank,
      @NonNull ImageView ivBonusOrderAmountReceived, @NonNull RoundedImageView ivRechargeIcon,
      @NonNull ImageView ivRechargeRebate, @NonNull FrameLayout llBonusOrderCash,
      @NonNull FrameLayout llBonusOrderDiscount, @NonNull ViewBonusOrderLiveBinding llBonusOrderLive,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SuperTextView stvRechargeState,
      @NonNull SuperTextView stvRechargeWait, @NonNull TextView tvBonusOrderAmountReceived,
      @NonNull TextView tvBonusOrderAmountReceivedValue, @NonNull TextView tvBonusOrderBank,
      @NonNull TextView tvBonusOrderBonus, @NonNull TextView tvBonusOrderBonusValue,
      @NonNull TextView tvBonusOrderCash, @NonNull TextView tvBonusOrderCashContent,
      @NonNull TextView tvBonusOrderDiscount, @NonNull TextView tvBonusOrderDiscountValue,
      @NonNull TextView tvBonusOrderRebateRatioValue, @NonNull TextView tvBonusRecharge,
      @NonNull TextView tvBonusRechargeMoney, @NonNull TextView tvBonusRechargeMoneyExchange,
      @NonNull TextView tvBonusRechargeMoneyValue, @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeRebate, @NonNull TextView tvRechargeTip1) {
    this.rootView = rootView;
    this.clBonusOrderBank = clBonusOrderBank;
    this.ivBonusOrderAmountReceived = ivBonusOrderAmountReceived;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivRechargeRebate = ivRechargeRebate;
    this.llBonusOrderCash = llBonusOrderCash;
    this.llBonusOrderDiscount = llBonusOrderDiscount;
    this.llBonusOrderLive = llBonusOrderLive;
    this.refreshLayout = refreshLayout;
    this.stvRechargeState = stvRechargeState;
    this.stvRechargeWait = stvRechargeWait;
    this.tvBonusOrderAmountReceived = tvBonusOrderAmountReceived;
    this.tvBonusOrderAmountReceivedValue = tvBonusOrderAmountReceivedValue;
    this.tvBonusOrderBank = tvBonusOrderBank;
    this.tvBonusOrderBonus = tvBonusOrderBonus;
    this.tvBonusOrderBonusValue = tvBonusOrderBonusValue;
    this.tvBonusOrderCash = tvBonusOrderCash;
    this.tvBonusOrderCashContent = tvBonusOrderCashContent;
    this.tvBonusOrderDiscount = tvBonusOrderDiscount;
    this.tvBonusOrderDiscountValue = tvBonusOrderDiscountValue;
    this.tvBonusOrderRebateRatioValue = tvBonusOrderRebateRatioValue;
    this.tvBonusRecharge = tvBonusRecharge;
    this.tvBonusRechargeMoney = tvBonusRechargeMoney;
    this.tvBonusRechargeMoneyExchange = tvBonusRechargeMoneyExchange;
    this.tvBonusRechargeMoneyValue = tvBonusRechargeMoneyValue;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeRebate = tvRechargeRebate;
    this.tvRechargeTip1 = tvRechargeTip1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusEventOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root has no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusEventOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only provides layout params; the manual addView
    // below does the attaching. That means parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bonus_event_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusEventOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on a break it names the first view that was not found.
    // Lookups after that point never run, which is why only one missing id is ever reported even
    // if several are absent.
    missingId: {
      id = R.id.clBonusOrderBank;
      ConstraintLayout clBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (clBonusOrderBank == null) {
        break missingId;
      }

      // This view must be present for binding to succeed, but it is only checked, not kept,
      // because the constructor has no parameter for it. The same applies to ivBonusOrderBank,
      // ivBonusOrderCash and llRecharge below.
      id = R.id.cl_recharge_bottom;
      ConstraintLayout clRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeBottom == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderAmountReceived;
      ImageView ivBonusOrderAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderAmountReceived == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderBank;
      ImageView ivBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderBank == null) {
        break missingId;
      }

      id = R.id.ivBonusOrderCash;
      ImageView ivBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.ivRechargeIcon;
      RoundedImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.ivRechargeRebate;
      ImageView ivRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRebate == null) {
        break missingId;
      }

      id = R.id.llBonusOrderCash;
      FrameLayout llBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.llBonusOrderDiscount;
      FrameLayout llBonusOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderDiscount == null) {
        break missingId;
      }

      id = R.id.llBonusOrderLive;
      // The view is fetched as a plain View because the field stores a wrapper binding, not the
      // view itself.
      View llBonusOrderLive = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderLive == null) {
        break missingId;
      }
      // The nested binding is built only after the null check above, so bind on the nested class
      // always receives a found view.
      ViewBonusOrderLiveBinding binding_llBonusOrderLive = ViewBonusOrderLiveBinding.bind(llBonusOrderLive);

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a SmartRefreshLayout
      // fails here with ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stvRechargeState;
      SuperTextView stvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeState == null) {
        break missingId;
      }

      id = R.id.stvRechargeWait;
      SuperTextView stvRechargeWait = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeWait == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderAmountReceived;
      TextView tvBonusOrderAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderAmountReceived == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderAmountReceivedValue;
      TextView tvBonusOrderAmountReceivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderAmountReceivedValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBank;
      TextView tvBonusOrderBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBank == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBonus;
      TextView tvBonusOrderBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderBonusValue;
      TextView tvBonusOrderBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderBonusValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderCash;
      TextView tvBonusOrderCash = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderCash == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderCashContent;
      TextView tvBonusOrderCashContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderCashContent == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderDiscount;
      TextView tvBonusOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderDiscountValue;
      TextView tvBonusOrderDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderRebateRatioValue;
      TextView tvBonusOrderRebateRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderRebateRatioValue == null) {
        break missingId;
      }

      id = R.id.tvBonusRecharge;
      TextView tvBonusRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRecharge == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoney;
      TextView tvBonusRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoneyExchange;
      TextView tvBonusRechargeMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tvBonusRechargeMoneyValue;
      TextView tvBonusRechargeMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRechargeMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeName;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tvRechargeRebate;
      TextView tvRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRebate == null) {
        break missingId;
      }

      id = R.id.tvRechargeTip1;
      TextView tvRechargeTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip1 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many parameters share the TextView
      // type, so a swap would still compile and silently bind the wrong views.
      return new ActivityBonusEventOrderBinding((SmartRefreshLayout) rootView, clBonusOrderBank,
          ivBonusOrderAmountReceived, ivRechargeIcon, ivRechargeRebate, llBonusOrderCash,
          llBonusOrderDiscount, binding_llBonusOrderLive, refreshLayout, stvRechargeState,
          stvRechargeWait, tvBonusOrderAmountReceived, tvBonusOrderAmountReceivedValue,
          tvBonusOrderBank, tvBonusOrderBonus, tvBonusOrderBonusValue, tvBonusOrderCash,
          tvBonusOrderCashContent, tvBonusOrderDiscount, tvBonusOrderDiscountValue,
          tvBonusOrderRebateRatioValue, tvBonusRecharge, tvBonusRechargeMoney,
          tvBonusRechargeMoneyExchange, tvBonusRechargeMoneyValue, tvRechargeName,
          tvRechargeRebate, tvRechargeTip1);
    }
    // This is reached only through a break from the labeled block above, with id still holding the
    // failed lookup. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
