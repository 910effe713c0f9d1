/*
 * Binds the withdrawal fragment's form onto WithdrawFragment fields: balance and commission
 * labels, the amount input, a check box, the bank card and hedging sections, and nine clickable
 * views. Every click listener calls the same onViewClicked(View) with the tapped view, so the
 * fragment must tell the cases apart by that view, for example by its id. Three of the nine
 * clickable popup icons get no fragment field and are bound here only to hold a listener. The
 * constructor binds everything once after the base binding. unbind clears the fields, detaches all
 * nine listeners and then calls the base unbind, and it throws if called again.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class WithdrawFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment receiving the views. It is null after unbind, which is what makes a repeat unbind
   * call throw.
   */
  private WithdrawFragment target;

  /**
   * Each of the nine view fields here keeps a clicked view only so unbind can remove its listener.
   * Where the fragment also has its own field for that view, that field is cleared separately.
   */
  private View viewStvWithdrawAllProposed;

  private View viewStvWithdrawNext;

  private View viewClWithdrawBankcard;

  private View viewClHedging;

  private View viewIvWithdrawBankSwitch;

  private View viewClWithdrawBankcardNo;

  private View viewIvWithdrawBankPopup;

  private View viewIvWithdrawChannelPopup;

  private View viewIvWithdrawProposedPopup;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    // The base binding runs first.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view is of another class.
    target.mTvWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'mTvWithdrawBalance'", TextView.class);
    target.tvInputError = Utils.findRequiredViewAsType(source, R.id.tv_input_error, "field 'tvInputError'", TextView.class);
    // Typed as EditText, so the fragment can read the entered text without a cast.
    target.mEtWithdrawWithdrawals = Utils.findRequiredViewAsType(source, R.id.et_withdraw_withdrawals, "field 'mEtWithdrawWithdrawals'", EditText.class);
    // Found as a plain View so one lookup serves both the field cast below and the listener. The
    // message names both uses in case the id is missing.
    viewStvWithdrawAllProposed = Utils.findRequiredView(source, R.id.stv_withdraw_all_proposed, "field 'mStvWithdrawAllProposed' and method 'onViewClicked'");
    target.mStvWithdrawAllProposed = Utils.castView(viewStvWithdrawAllProposed, R.id.stv_withdraw_all_proposed, "field 'mStvWithdrawAllProposed'", SuperTextView.class);
    // Debounced: a repeat tap that arrives before the main thread has processed the previous one
    // is dropped, so a double tap does not run onViewClicked twice.
    viewStvWithdrawAllProposed.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the one shared handler tell this view apart from the other eight.
        target.onViewClicked(v);
      }
    });
    target.mRechargeName = Utils.findRequiredViewAsType(source, R.id.tv_recharge_name, "field 'mRechargeName'", TextView.class);
    target.mTvWithdrawText = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_text, "field 'mTvWithdrawText'", TextView.class);
    target.mTvWithdrawContent = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_content, "field 'mTvWithdrawContent'", TextView.class);
    target.mRvWithdrawText = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_text, "field 'mRvWithdrawText'", RecyclerView.class);
    target.mTvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'mTvWithdrawMoney'", TextView.class);
    viewStvWithdrawNext = Utils.findRequiredView(source, R.id.stv_withdraw_next, "field 'mStvWithdrawNext' and method 'onViewClicked'");
    target.mStvWithdrawNext = Utils.castView(viewStvWithdrawNext, R.id.stv_withdraw_next, "field 'mStvWithdrawNext'", SuperTextView.class);
    viewStvWithdrawNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must be a RoundedImageView; a plain ImageView under this id fails the cast check.
    target.mIvRechargeIcon = Utils.findRequiredViewAsType(source, R.id.iv_recharge_icon, "field 'mIvRechargeIcon'", RoundedImageView.class);
    target.mTvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'mTvRechargeNum'", TextView.class);
    viewClWithdrawBankcard = Utils.findRequiredView(source, R.id.cl_withdraw_bankcard, "field 'mClWithdrawBankcard' and method 'onViewClicked'");
    target.mClWithdrawBankcard = Utils.castView(viewClWithdrawBankcard, R.id.cl_withdraw_bankcard, "field 'mClWithdrawBankcard'", ConstraintLayout.class);
    viewClWithdrawBankcard.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hedging section is clickable as a whole: a tap anywhere in the layout reaches
    // onViewClicked with the ConstraintLayout as v.
    viewClHedging = Utils.findRequiredView(source, R.id.cl_hedging, "field 'clHedging' and method 'onViewClicked'");
    target.clHedging = Utils.castView(viewClHedging, R.id.cl_hedging, "field 'clHedging'", ConstraintLayout.class);
    viewClHedging.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClRedEnvelope = Utils.findRequiredViewAsType(source, R.id.cl_red_envelope, "field 'mClRedEnvelope'", ConstraintLayout.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mClRechargePopup = Utils.findRequiredViewAsType(source, R.id.cl_recharge_popup, "field 'mClRechargePopup'", ConstraintLayout.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    target.mTvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'mTvBalanceValue'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_commission_value, "field 'mTvCommissionValue'", TextView.class);
    target.mTvCommissionValueAfter = Utils.findRequiredViewAsType(source, R.id.tv_commission_value_after, "field 'mTvCommissionValueAfter'", TextView.class);
    target.mTvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_value, "field 'mTvChangeValue'", TextView.class);
    target.mTvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope, "field 'mTvRedEnvelope'", TextView.class);
    target.mStvRedEnvelope = Utils.findRequiredViewAsType(source, R.id.stv_red_envelope, "field 'mStvRedEnvelope'", SuperTextView.class);
    target.mTvCommissioned = Utils.findRequiredViewAsType(source, R.id.tv_commissioned, "field 'mTvCommissioned'", TextView.class);
    // Bound as a CheckBox so the fragment can query its checked state. No listener is set here, so
    // toggling it calls nothing in this class.
    target.mCbWithdraw = Utils.findRequiredViewAsType(source, R.id.cb_withdraw, "field 'mCbWithdraw'", CheckBox.class);
    viewIvWithdrawBankSwitch = Utils.findRequiredView(source, R.id.iv_withdraw_bank_switch, "field 'mIvWithdrawBankSwitch' and method 'onViewClicked'");
    target.mIvWithdrawBankSwitch = Utils.castView(viewIvWithdrawBankSwitch, R.id.iv_withdraw_bank_switch, "field 'mIvWithdrawBankSwitch'", ImageView.class);
    viewIvWithdrawBankSwitch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bank card section and its no-card counterpart are separate views with separate
    // listeners, but both are routed to the same handler.
    viewClWithdrawBankcardNo = Utils.findRequiredView(source, R.id.cl_withdraw_bankcard_no, "field 'mClWithdrawBankcardNo' and method 'onViewClicked'");
    target.mClWithdrawBankcardNo = Utils.castView(viewClWithdrawBankcardNo, R.id.cl_withdraw_bankcard_no, "field 'mClWithdrawBankcardNo'", ConstraintLayout.class);
    viewClWithdrawBankcardNo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvWithdrawBankcardNo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bankcard_no, "field 'mTvWithdrawBankcardNo'", TextView.class);
    target.mRechargeNameNo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_name_no, "field 'mRechargeNameNo'", TextView.class);
    target.mTvWithdrawPopupCurrency = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_popup_currency, "field 'mTvWithdrawPopupCurrency'", TextView.class);
    target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", TextView.class);
    target.tvWithdrawToName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_name, "field 'tvWithdrawToName'", TextView.class);
    target.tvWithdrawHedgingTitle = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hedging_title, "field 'tvWithdrawHedgingTitle'", TextView.class);
    target.tvWithdrawHedgingContent = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_hedging_content, "field 'tvWithdrawHedgingContent'", TextView.class);
    target.tvWithdrawToNameBank = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_name_bank, "field 'tvWithdrawToNameBank'", TextView.class);
    // Bound as a LinearLayout, unlike the sibling sections, which are ConstraintLayouts. If the
    // layout changes this container's type, this line must change too, or the cast check throws.
    target.llCommission = Utils.findRequiredViewAsType(source, R.id.ll_commission, "field 'llCommission'", LinearLayout.class);
    // Bound only for its click: the message mentions just the method, and no fragment field
    // receives this view. The fragment can reach it only through v in onViewClicked.
    viewIvWithdrawBankPopup = Utils.findRequiredView(source, R.id.iv_withdraw_bank_popup, "method 'onViewClicked'");
    viewIvWithdrawBankPopup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding as the bank popup icon; this view too appears to the fragment only
    // as v.
    viewIvWithdrawChannelPopup = Utils.findRequiredView(source, R.id.iv_withdraw_channel_popup, "method 'onViewClicked'");
    viewIvWithdrawChannelPopup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last of the three click-only icons. Its listener is still removed in unbind even though
    // the fragment never held the view.
    viewIvWithdrawProposedPopup = Utils.findRequiredView(source, R.id.iv_withdraw_proposed_popup, "method 'onViewClicked'");
    viewIvWithdrawProposedPopup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and cleared before anything else, so a second unbind throws instead of
    // running on already cleared fields.
    WithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the view tree after unbind, while the
    // fragment object itself may live on.
    target.mTvWithdrawBalance = null;
    target.tvInputError = null;
    target.mEtWithdrawWithdrawals = null;
    target.mStvWithdrawAllProposed = null;
    target.mRechargeName = null;
    target.mTvWithdrawText = null;
    target.mTvWithdrawContent = null;
    target.mRvWithdrawText = null;
    target.mTvWithdrawMoney = null;
    target.mStvWithdrawNext = null;
    target.mIvRechargeIcon = null;
    target.mTvRechargeNum = null;
    target.mClWithdrawBankcard = null;
    target.clHedging = null;
    target.mClRedEnvelope = null;
    target.mTvWithdraw = null;
    target.mClRechargePopup = null;
    target.mTvBalance = null;
    target.mTvBalanceValue = null;
    target.mTvCommission = null;
    target.mTvCommissionValue = null;
    target.mTvCommissionValueAfter = null;
    target.mTvChangeValue = null;
    target.mTvRedEnvelope = null;
    target.mStvRedEnvelope = null;
    target.mTvCommissioned = null;
    target.mCbWithdraw = null;
    target.mIvWithdrawBankSwitch = null;
    target.mClWithdrawBankcardNo = null;
    target.mTvWithdrawBankcardNo = null;
    target.mRechargeNameNo = null;
    target.mTvWithdrawPopupCurrency = null;
    target.mTvChange = null;
    target.tvWithdrawToName = null;
    target.tvWithdrawHedgingTitle = null;
    target.tvWithdrawHedgingContent = null;
    target.tvWithdrawToNameBank = null;
    target.llCommission = null;

    // Each of the nine listeners is removed, in the constructor's binding order. The anonymous
    // listeners hold the fragment, so leaving them attached would keep it reachable from the
    // views.
    viewStvWithdrawAllProposed.setOnClickListener(null);
    viewStvWithdrawAllProposed = null;
    viewStvWithdrawNext.setOnClickListener(null);
    viewStvWithdrawNext = null;
    viewClWithdrawBankcard.setOnClickListener(null);
    viewClWithdrawBankcard = null;
    viewClHedging.setOnClickListener(null);
    viewClHedging = null;
    viewIvWithdrawBankSwitch.setOnClickListener(null);
    viewIvWithdrawBankSwitch = null;
    viewClWithdrawBankcardNo.setOnClickListener(null);
    viewClWithdrawBankcardNo = null;
    viewIvWithdrawBankPopup.setOnClickListener(null);
    viewIvWithdrawBankPopup = null;
    viewIvWithdrawChannelPopup.setOnClickListener(null);
    viewIvWithdrawChannelPopup = null;
    viewIvWithdrawProposedPopup.setOnClickListener(null);
    viewIvWithdrawProposedPopup = null;

    // Base cleanup runs last, the reverse of the constructor, where the base binding ran first.
    super.unbind();
  }
}
