/*
 * Binds the recharge-content screen. 44 views are looked up by id and stored in
 * RechargeContentActivity fields, and seven views get click listeners that all call the same
 * onViewClicked(View). Two clickable views are also activity fields; the other five are held only
 * in this binding. unbind nulls the activity fields, detaches each kept listener view, then calls
 * the base unbind, and it can run only once per instance.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RechargeContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind; a repeated call hits the null check
   * instead of clearing twice.
   */
  private RechargeContentActivity target;

  /**
   * One holder per clickable view. This one and ivRechargePopupSwitchView point at the same views
   * as the activity's mIvFirstRecharge and ivRechargePopupSwitch, kept because unbind nulls those
   * fields before detaching listeners.
   */
  private View mIvFirstRechargeView;
  private View ivRechargePopupSwitchView;
  private View clFinacialRechargeView;
  /**
   * These five have no field in the activity, so this binding holds the only reference through
   * which their listeners are removed.
   */
  private View ivRechargePopupSwitchLayoutView;
  private View clFinancialRecharge1View;
  private View llCouponContainerView;
  private View llFirstRechargeView;

  @UiThread
  public RechargeContentActivity_ViewBinding(final RechargeContentActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException with the quoted field name, so binding fails outright rather than
    // leaving any of the 44 fields null.
    target.mTflRechargePopup = Utils.findRequiredViewAsType(source, R.id.tfl_recharge_popup, "field 'mTflRechargePopup'", TagFlowLayout.class);
    target.mEtRechargePopup = Utils.findRequiredViewAsType(source, R.id.et_recharge_popup, "field 'mEtRechargePopup'", EditText.class);
    target.mTvRechargePopupCurrencyContent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_currency_content, "field 'mTvRechargePopupCurrencyContent'", TextView.class);
    target.mStvRechargePopupCommit = Utils.findRequiredViewAsType(source, R.id.stv_recharge_popup_commit, "field 'mStvRechargePopupCommit'", SuperTextView.class);
    target.mAviPopupRecharge = Utils.findRequiredViewAsType(source, R.id.avi_popup_recharge, "field 'mAviPopupRecharge'", AVLoadingIndicatorView.class);
    target.mTvRechargePopupTop = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_top, "field 'mTvRechargePopupTop'", TextView.class);
    target.mTvRechargePopupBottom = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_bottom, "field 'mTvRechargePopupBottom'", TextView.class);
    target.mTvRechargePopupBottomMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_bottom_money, "field 'mTvRechargePopupBottomMoney'", TextView.class);
    target.mIvRechargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_icon, "field 'mIvRechargeIcon'", ImageView.class);
    target.mIvRechargeName = Utils.findRequiredViewAsType(source, R.id.iv_recharge_name, "field 'mIvRechargeName'", TextView.class);
    target.mStvRechargeState = Utils.findRequiredViewAsType(source, R.id.stv_recharge_state, "field 'mStvRechargeState'", SuperTextView.class);
    target.mRechargeMoney = Utils.findRequiredViewAsType(source, R.id.recharge_money, "field 'mRechargeMoney'", TextView.class);
    target.mTvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'mTvRechargeMoney'", TextView.class);
    target.mLlChannelPreference = Utils.findRequiredViewAsType(source, R.id.ll_channel_preference, "field 'mLlChannelPreference'", LinearLayout.class);
    target.mChannelPreference = Utils.findRequiredViewAsType(source, R.id.channel_preference, "field 'mChannelPreference'", TextView.class);
    target.mTvChannelPreference = Utils.findRequiredViewAsType(source, R.id.tv_channel_preference, "field 'mTvChannelPreference'", TextView.class);
    target.mFirstRecharge = Utils.findRequiredViewAsType(source, R.id.first_recharge, "field 'mFirstRecharge'", TextView.class);
    target.mTvFirstRecharge = Utils.findRequiredViewAsType(source, R.id.tv_first_recharge, "field 'mTvFirstRecharge'", TextView.class);
    // One local serves every clickable lookup; each value is copied into its holder before the
    // next lookup overwrites it.
    View view;
    // findRequiredView checks only that the id exists, and castView checks the type, so the one
    // view is both stored and wired to the listener.
    view = Utils.findRequiredView(source, R.id.iv_first_recharge, "field 'mIvFirstRecharge' and method 'onViewClicked'");
    target.mIvFirstRecharge = Utils.castView(view, R.id.iv_first_recharge, "field 'mIvFirstRecharge'", ImageView.class);
    mIvFirstRechargeView = view;
    // The debouncing listener suppresses further debounced taps until its posted re-enable runs,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and it is the only thing that tells the seven listeners
        // apart.
        target.onViewClicked(v);
      }
    });
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvFinalMoneyExchange = Utils.findRequiredViewAsType(source, R.id.tv_final_money_exchange, "field 'mTvFinalMoneyExchange'", TextView.class);
    target.mTvFinalMoney = Utils.findRequiredViewAsType(source, R.id.tv_final_money, "field 'mTvFinalMoney'", TextView.class);
    target.mIvRechargeRebate = Utils.findRequiredViewAsType(source, R.id.iv_recharge_rebate, "field 'mIvRechargeRebate'", ImageView.class);
    target.mTvRechargeRebate = Utils.findRequiredViewAsType(source, R.id.tv_recharge_rebate, "field 'mTvRechargeRebate'", TextView.class);
    target.mTvRechargePopupTime = Utils.findRequiredViewAsType(source, R.id.tv_recharge_popup_time, "field 'mTvRechargePopupTime'", TextView.class);
    // Space is the androidx.legacy class, so the view at this id has to be that class or a
    // subclass.
    target.spaceRecharge = Utils.findRequiredViewAsType(source, R.id.space_recharge, "field 'spaceRecharge'", Space.class);
    target.clRechargeRebate = Utils.findRequiredViewAsType(source, R.id.cl_recharge_rebate, "field 'clRechargeRebate'", ConstraintLayout.class);
    // Bound the same way as mIvFirstRecharge: stored as an ImageView field and also wired to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_recharge_popup_switch, "field 'ivRechargePopupSwitch' and method 'onViewClicked'");
    target.ivRechargePopupSwitch = Utils.castView(view, R.id.iv_recharge_popup_switch, "field 'ivRechargePopupSwitch'", ImageView.class);
    ivRechargePopupSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as the SuperTextView library class, so a plain TextView at this id would fail the type
    // check.
    target.stvMt5AccountType = Utils.findRequiredViewAsType(source, R.id.stv_mt5_account_type, "field 'stvMt5AccountType'", SuperTextView.class);
    target.tvTradingValue = Utils.findRequiredViewAsType(source, R.id.tv_trading_value, "field 'tvTradingValue'", TextView.class);
    target.tvTradingKey = Utils.findRequiredViewAsType(source, R.id.tv_trading_key, "field 'tvTradingKey'", TextView.class);
    target.ivTrading = Utils.findRequiredViewAsType(source, R.id.iv_trading, "field 'ivTrading'", ImageView.class);
    target.tvRechargeTo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_to, "field 'tvRechargeTo'", TextView.class);
    // Bound as a field only, with no listener; R.id.cl_finacial_recharge below is a separate id
    // whose view gets the click handler.
    target.clFinancialRecharge = Utils.findRequiredViewAsType(source, R.id.cl_financial_recharge, "field 'clFinancialRecharge'", ConstraintLayout.class);
    target.tvFinancialRechargeTop = Utils.findRequiredViewAsType(source, R.id.tv_financial_recharge_top, "field 'tvFinancialRechargeTop'", TextView.class);
    target.tvFinancialRechargeBottom = Utils.findRequiredViewAsType(source, R.id.tv_financial_recharge_bottom, "field 'tvFinancialRechargeBottom'", TextView.class);
    target.tvFinancialRechargeTag = Utils.findRequiredViewAsType(source, R.id.tv_financial_recharge_tag, "field 'tvFinancialRechargeTag'", TextView.class);
    target.tvBonusOrderLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_bonus_order_live_title, "field 'tvBonusOrderLiveTitle'", TextView.class);
    target.tvBonusOrderLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_bonus_order_live_content, "field 'tvBonusOrderLiveContent'", TextView.class);
    target.llBonusOrderLive = Utils.findRequiredViewAsType(source, R.id.ll_bonus_order_live, "field 'llBonusOrderLive'", LinearLayout.class);
    target.llPerks = Utils.findRequiredViewAsType(source, R.id.ll_perks, "field 'llPerks'", LinearLayout.class);
    target.tvPerks = Utils.findRequiredViewAsType(source, R.id.tv_perks, "field 'tvPerks'", TextView.class);
    target.tvPerksValue = Utils.findRequiredViewAsType(source, R.id.tv_perks_value, "field 'tvPerksValue'", TextView.class);
    target.tvFinalMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_final_money_text, "field 'tvFinalMoneyText'", TextView.class);
    // Listener-only binding: the description names just the method, no activity field is assigned,
    // and the view is remembered only in its holder for unbind.
    view = Utils.findRequiredView(source, R.id.cl_finacial_recharge, "method 'onViewClicked'");
    clFinacialRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A different id from iv_recharge_popup_switch above, so both views forward taps to
    // onViewClicked independently.
    view = Utils.findRequiredView(source, R.id.iv_recharge_popup_switch_layout, "method 'onViewClicked'");
    ivRechargePopupSwitchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Has its own listener, separate from the listener-less clFinancialRecharge field.
    view = Utils.findRequiredView(source, R.id.cl_financial_recharge1, "method 'onViewClicked'");
    clFinancialRecharge1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_container, "method 'onViewClicked'");
    llCouponContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Any clickable view added after this one needs its own holder field and a detach step in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_first_recharge, "method 'onViewClicked'");
    llFirstRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeContentActivity target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 44 fields assigned in the constructor is nulled, so the activity keeps no view
    // references; a field added to the constructor needs a matching line here.
    target.mTflRechargePopup = null;
    target.mEtRechargePopup = null;
    target.mTvRechargePopupCurrencyContent = null;
    target.mStvRechargePopupCommit = null;
    target.mAviPopupRecharge = null;
    target.mTvRechargePopupTop = null;
    target.mTvRechargePopupBottom = null;
    target.mTvRechargePopupBottomMoney = null;
    target.mIvRechargeIcon = null;
    target.mIvRechargeName = null;
    target.mStvRechargeState = null;
    target.mRechargeMoney = null;
    target.mTvRechargeMoney = null;
    target.mLlChannelPreference = null;
    target.mChannelPreference = null;
    target.mTvChannelPreference = null;
    target.mFirstRecharge = null;
    target.mTvFirstRecharge = null;
    target.mIvFirstRecharge = null;
    target.mTvCoupon = null;
    target.mTvFinalMoneyExchange = null;
    target.mTvFinalMoney = null;
    target.mIvRechargeRebate = null;
    target.mTvRechargeRebate = null;
    target.mTvRechargePopupTime = null;
    target.spaceRecharge = null;
    target.clRechargeRebate = null;
    target.ivRechargePopupSwitch = null;
    target.stvMt5AccountType = null;
    target.tvTradingValue = null;
    target.tvTradingKey = null;
    target.ivTrading = null;
    target.tvRechargeTo = null;
    target.clFinancialRecharge = null;
    target.tvFinancialRechargeTop = null;
    target.tvFinancialRechargeBottom = null;
    target.tvFinancialRechargeTag = null;
    target.tvBonusOrderLiveTitle = null;
    target.tvBonusOrderLiveContent = null;
    target.llBonusOrderLive = null;
    target.llPerks = null;
    target.tvPerks = null;
    target.tvPerksValue = null;
    target.tvFinalMoneyText = null;

    // Listeners are removed through the holders because the activity fields, mIvFirstRecharge
    // included, are already null here; removal drops each listener's reference to the activity.
    mIvFirstRechargeView.setOnClickListener(null);
    mIvFirstRechargeView = null;
    ivRechargePopupSwitchView.setOnClickListener(null);
    ivRechargePopupSwitchView = null;
    clFinacialRechargeView.setOnClickListener(null);
    clFinacialRechargeView = null;
    ivRechargePopupSwitchLayoutView.setOnClickListener(null);
    ivRechargePopupSwitchLayoutView = null;
    clFinancialRecharge1View.setOnClickListener(null);
    clFinancialRecharge1View = null;
    llCouponContainerView.setOnClickListener(null);
    llCouponContainerView = null;
    llFirstRechargeView.setOnClickListener(null);
    llFirstRechargeView = null;

    // The base unbind runs last, after this subclass's views are released.
    super.unbind();
  }
}
