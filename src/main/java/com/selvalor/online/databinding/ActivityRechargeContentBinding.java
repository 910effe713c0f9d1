/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout, including one
 * nested layout wrapped in its own ViewBonusOrderLiveBinding. The static bind walks a fixed list
 * of ids, looks each one up below the root, and leaves the labeled block at the first lookup that
 * returns null. The id variable then names the absent view and is turned into a
 * NullPointerException message. When every lookup succeeds, all references go to the private
 * constructor in one call, so an instance exists only with every field filled.
 */
package com.selvalor.online.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityRechargeContentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id avi_popup_recharge, so the field name and the layout id differ. Search for
   * the id, not the field name, when editing the layout.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * This and the fields tvChannelPreference, ivChannelPreference and llChannelPreference are four
   * distinct views under four distinct ids, each checked separately in bind.
   */
  @NonNull
  public final TextView channelPreference;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clFinancialRecharge;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clRechargeBottom;

  /**
   * Declared as LinearLayout, and bind assigns the cl_recharge_money lookup to this type. The
   * element under that id must therefore be a LinearLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clRechargeMoney;

  @NonNull
  public final ConstraintLayout clRechargeRebate;

  /**
   * The only EditText in this binding. bind captures the reference without touching its text, hint
   * or listeners.
   */
  @NonNull
  public final EditText etRechargePopup;

  @NonNull
  public final TextView firstRecharge;

  @NonNull
  public final FrameLayout flRechargePopup;

  @NonNull
  public final ImageView ivChannelPreference;

  @NonNull
  public final ImageView ivFirstRecharge;

  @NonNull
  public final ImageView ivOther;

  /**
   * Typed as the RoundedImageView library class. If the layout puts a plain ImageView under
   * iv_recharge_icon instead, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivRechargeMoney;

  @NonNull
  public final ImageView ivRechargePopupSwitch;

  @NonNull
  public final ImageView ivRechargePopupTime;

  @NonNull
  public final ImageView ivRechargeRebate;

  @NonNull
  public final ImageView ivTrading;

  @NonNull
  public final ImageView ivTradingCheck;

  @NonNull
  public final ImageView ivWhatPerks;

  /**
   * Not a view but a nested binding. bind finds the included layout's root as a plain View and
   * passes it to ViewBonusOrderLiveBinding.bind, and that layout's views are reached through this
   * field.
   */
  @NonNull
  public final ViewBonusOrderLiveBinding layoutBonusOrderLive;

  @NonNull
  public final LinearLayout llChannelPreference;

  @NonNull
  public final LinearLayout llFirstRecharge;

  @NonNull
  public final LinearLayout llPerks;

  @NonNull
  public final LinearLayout llRechargeMoney;

  @NonNull
  public final TextView rechargeMoney;

  /**
   * Uses Space from the androidx.legacy widget package. A Space of a different class placed under
   * space_recharge fails the cast in bind.
   */
  @NonNull
  public final Space spaceRecharge;

  @NonNull
  public final SuperTextView stvMt5AccountType;

  @NonNull
  public final SuperTextView stvRechargePopupCommit;

  @NonNull
  public final SuperTextView stvRechargeState;

  @NonNull
  public final TagFlowLayout tflRechargePopup;

  @NonNull
  public final TextView tvChannelPreference;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFinalMoney;

  @NonNull
  public final TextView tvFinalMoneyExchange;

  @NonNull
  public final TextView tvFinalMoneyText;

  @NonNull
  public final TextView tvFinancialRechargeBottom;

  @NonNull
  public final TextView tvFinancialRechargeTag;

  @NonNull
  public final TextView tvFinancialRechargeTop;

  @NonNull
  public final TextView tvFirstRecharge;

  @NonNull
  public final TextView tvPerks;

  @NonNull
  public final TextView tvPerksValue;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargePopupBottom;

  @NonNull
  public final TextView tvRechargePopupBottomMoney;

  @NonNull
  public final TextView tvRechargePopupCurrencyContent;

  @NonNull
  public final TextView tvRechargePopupTime;

  @NonNull
  public final TextView tvRechargePopupTop;

  @NonNull
  public final TextView tvRechargeRebate;

  @NonNull
  public final TextView tvRechargeTo;

  @NonNull
  public final TextView tvTradingKey;

  @NonNull
  public final TextView tvTradingValue;

  /**
   * Typed as plain View, so any widget class can sit under view_recharge_popup_bottom without
   * breaking the assignment in bind.
   */
  @NonNull
  public final View viewRechargePopupBottom;

  /**
   * Private, so bind is the only caller. Parameters follow the field order, and many share a type
   * (TextView, ImageView), so swapping two arguments would still compile but wire the wrong views
   * to the fields.
   */
  private ActivityRechargeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView channelPreference,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clFinancialRecharge,
      @NonNull ConstraintLayout clRecharge, @NonNull ConstraintLayout clRechargeBottom,
      @NonNull LinearLayout clRechargeMoney, @NonNull ConstraintLayout clRechargeRebate,
      @NonNull EditText etRechargePopup, @NonNull TextView firstRecharge,
      @NonNull FrameLayout flRechargePopup, @NonNull ImageView ivChannelPreference,
      @NonNull ImageView ivFirstRecharge, @NonNull ImageView ivOther,
      @NonNull RoundedImageView ivRechargeIcon, @NonNull ImageView ivRechargeMoney,
      @NonNull ImageView ivRechargePopupSwitch, @NonNull ImageView ivRechargePopupTime,
      @NonNull ImageView ivRechargeRebate, @NonNull ImageView ivTrading,
      @NonNull ImageView ivTradingCheck, @NonNull ImageView ivWhatPerks,
      @NonNull ViewBonusOrderLiveBinding layoutBonusOrderLive,
      @NonNull LinearLayout llChannelPreference, @NonNull LinearLayout llFirstRecharge,
      @NonNull LinearLayout llPerks, @NonNull LinearLayout llRechargeMoney,
      @NonNull TextView rechargeMoney, @NonNull Space spaceRecharge,
      @NonNull SuperTextView stvMt5AccountType, @NonNull SuperTextView stvRechargePopupCommit,
      @NonNull SuperTextView stvRechargeState, @NonNull TagFlowLayout tflRechargePopup,
      @NonNull TextView tvChannelPreference, @NonNull TextView tvCoupon,
      @NonNull TextView tvFinalMoney, @NonNull TextView tvFinalMoneyExchange,
      @NonNull TextView tvFinalMoneyText, @NonNull TextView tvFinancialRechargeBottom,
      @NonNull TextView tvFinancialRechargeTag, @NonNull TextView tvFinancialRechargeTop,
      @NonNull TextView tvFirstRecharge, @NonNull TextView tvPerks,
      @NonNull TextView tvPerksValue, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeName, @NonNull TextView tvRechargePopupBottom,
      @NonNull TextView tvRechargePopupBottomMoney, @NonNull TextView tvRechargePopupCurrencyContent,
      @NonNull TextView tvRechargePopupTime, @NonNull TextView tvRechargePopupTop,
      @NonNull TextView tvRechargeRebate, @NonNull TextView tvRechargeTo,
      @NonNull TextView tvTradingKey, @NonNull TextView tvTradingValue,
      @NonNull View viewRechargePopupBottom) {
    // Plain reference copies with no checks, because bind has already rejected every null before
    // calling.
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.channelPreference = channelPreference;
    this.clAccount = clAccount;
    this.clFinancialRecharge = clFinancialRecharge;
    this.clRecharge = clRecharge;
    this.clRechargeBottom = clRechargeBottom;
    this.clRechargeMoney = clRechargeMoney;
    this.clRechargeRebate = clRechargeRebate;
    this.etRechargePopup = etRechargePopup;
    this.firstRecharge = firstRecharge;
    this.flRechargePopup = flRechargePopup;
    this.ivChannelPreference = ivChannelPreference;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivOther = ivOther;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivRechargeMoney = ivRechargeMoney;
    this.ivRechargePopupSwitch = ivRechargePopupSwitch;
    this.ivRechargePopupTime = ivRechargePopupTime;
    this.ivRechargeRebate = ivRechargeRebate;
    this.ivTrading = ivTrading;
    this.ivTradingCheck = ivTradingCheck;
    this.ivWhatPerks = ivWhatPerks;
    this.layoutBonusOrderLive = layoutBonusOrderLive;
    this.llChannelPreference = llChannelPreference;
    this.llFirstRecharge = llFirstRecharge;
    this.llPerks = llPerks;
    this.llRechargeMoney = llRechargeMoney;
    this.rechargeMoney = rechargeMoney;
    this.spaceRecharge = spaceRecharge;
    this.stvMt5AccountType = stvMt5AccountType;
    this.stvRechargePopupCommit = stvRechargePopupCommit;
    this.stvRechargeState = stvRechargeState;
    this.tflRechargePopup = tflRechargePopup;
    this.tvChannelPreference = tvChannelPreference;
    this.tvCoupon = tvCoupon;
    this.tvFinalMoney = tvFinalMoney;
    this.tvFinalMoneyExchange = tvFinalMoneyExchange;
    this.tvFinalMoneyText = tvFinalMoneyText;
    this.tvFinancialRechargeBottom = tvFinancialRechargeBottom;
    this.tvFinancialRechargeTag = tvFinancialRechargeTag;
    this.tvFinancialRechargeTop = tvFinancialRechargeTop;
    this.tvFirstRecharge = tvFirstRecharge;
    this.tvPerks = tvPerks;
    this.tvPerksValue = tvPerksValue;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargePopupBottom = tvRechargePopupBottom;
    this.tvRechargePopupBottomMoney = tvRechargePopupBottomMoney;
    this.tvRechargePopupCurrencyContent = tvRechargePopupCurrencyContent;
    this.tvRechargePopupTime = tvRechargePopupTime;
    this.tvRechargePopupTop = tvRechargePopupTop;
    this.tvRechargeRebate = tvRechargeRebate;
    this.tvRechargeTo = tvRechargeTo;
    this.tvTradingKey = tvTradingKey;
    this.tvTradingValue = tvTradingValue;
    this.viewRechargePopupBottom = viewRechargePopupBottom;
  }

  /**
   * Returns the view that was passed to bind, already cast to ConstraintLayout. No lookup or copy
   * happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing: the view passed in must already contain the whole layout. Lookups run in the
   * order written, so when several views are absent, only the first one in this order is reported.
   */
  @NonNull
  public static ActivityRechargeContentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. After a break it holds exactly the id that failed, which the
    // code after the block reads.
    int id;
    // The labeled block acts as a forward jump: break missingId skips the return and lands on the
    // error code. The label shares its name with the String declared after the block, which
    // compiles because labels and variables live in separate namespaces.
    missingId: {
      // Example: if the layout lacks avi_popup_recharge, this first check fails, id keeps this
      // value, and none of the later views is searched.
      id = R.id.avi_popup_recharge;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.channel_preference;
      TextView channelPreference = ViewBindings.findChildViewById(rootView, id);
      if (channelPreference == null) {
        break missingId;
      }

      // Ids here mix camelCase (clAccount, ivTrading, tvRechargeTo) and snake_case (cl_recharge,
      // tv_coupon). Each line must use the exact R.id name declared in the layout.
      id = R.id.clAccount;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clFinancialRecharge;
      ConstraintLayout clFinancialRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialRecharge == null) {
        break missingId;
      }

      id = R.id.cl_recharge;
      ConstraintLayout clRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.cl_recharge_bottom;
      ConstraintLayout clRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeBottom == null) {
        break missingId;
      }

      id = R.id.cl_recharge_money;
      LinearLayout clRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeMoney == null) {
        break missingId;
      }

      id = R.id.cl_recharge_rebate;
      ConstraintLayout clRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeRebate == null) {
        break missingId;
      }

      id = R.id.et_recharge_popup;
      EditText etRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (etRechargePopup == null) {
        break missingId;
      }

      id = R.id.first_recharge;
      TextView firstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (firstRecharge == null) {
        break missingId;
      }

      id = R.id.fl_recharge_popup;
      FrameLayout flRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (flRechargePopup == null) {
        break missingId;
      }

      id = R.id.iv_channel_preference;
      ImageView ivChannelPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelPreference == null) {
        break missingId;
      }

      id = R.id.iv_first_recharge;
      ImageView ivFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRecharge == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      RoundedImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_money;
      ImageView ivRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeMoney == null) {
        break missingId;
      }

      id = R.id.iv_recharge_popup_switch;
      ImageView ivRechargePopupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePopupSwitch == null) {
        break missingId;
      }

      id = R.id.iv_recharge_popup_time;
      ImageView ivRechargePopupTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargePopupTime == null) {
        break missingId;
      }

      id = R.id.iv_recharge_rebate;
      ImageView ivRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeRebate == null) {
        break missingId;
      }

      id = R.id.ivTrading;
      ImageView ivTrading = ViewBindings.findChildViewById(rootView, id);
      if (ivTrading == null) {
        break missingId;
      }

      id = R.id.ivTradingCheck;
      ImageView ivTradingCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingCheck == null) {
        break missingId;
      }

      id = R.id.iv_what_perks;
      ImageView ivWhatPerks = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatPerks == null) {
        break missingId;
      }

      // Looked up as a plain View rather than a specific widget type, because only the nested
      // binding works with its concrete children.
      id = R.id.layoutBonusOrderLive;
      View layoutBonusOrderLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonusOrderLive == null) {
        break missingId;
      }
      // Runs outside the null checks. Any exception the nested bind throws leaves this method
      // directly instead of becoming the missing-id message below. Because it runs before the
      // remaining lookups, such an error appears even if a later view is also absent.
      ViewBonusOrderLiveBinding binding_layoutBonusOrderLive = ViewBonusOrderLiveBinding.bind(layoutBonusOrderLive);

      id = R.id.ll_channel_preference;
      LinearLayout llChannelPreference = ViewBindings.findChildViewById(rootView, id);
      if (llChannelPreference == null) {
        break missingId;
      }

      id = R.id.ll_first_recharge;
      LinearLayout llFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llFirstRecharge == null) {
        break missingId;
      }

      id = R.id.ll_perks;
      LinearLayout llPerks = ViewBindings.findChildViewById(rootView, id);
      if (llPerks == null) {
        break missingId;
      }

      id = R.id.ll_recharge_money;
      LinearLayout llRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeMoney == null) {
        break missingId;
      }

      id = R.id.recharge_money;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.space_recharge;
      Space spaceRecharge = ViewBindings.findChildViewById(rootView, id);
      if (spaceRecharge == null) {
        break missingId;
      }

      // This id and the two after it (stv_recharge_popup_commit, stv_recharge_state) are assigned
      // to SuperTextView. A plain TextView under any of them fails with ClassCastException at the
      // assignment.
      id = R.id.stvMt5AccountType;
      SuperTextView stvMt5AccountType = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5AccountType == null) {
        break missingId;
      }

      id = R.id.stv_recharge_popup_commit;
      SuperTextView stvRechargePopupCommit = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargePopupCommit == null) {
        break missingId;
      }

      id = R.id.stv_recharge_state;
      SuperTextView stvRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeState == null) {
        break missingId;
      }

      // The binding only stores this TagFlowLayout reference and sets nothing on it. Adapters,
      // tags and selection are not configured here.
      id = R.id.tfl_recharge_popup;
      TagFlowLayout tflRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (tflRechargePopup == null) {
        break missingId;
      }

      id = R.id.tv_channel_preference;
      TextView tvChannelPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelPreference == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_final_money;
      TextView tvFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMoney == null) {
        break missingId;
      }

      id = R.id.tv_final_money_exchange;
      TextView tvFinalMoneyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMoneyExchange == null) {
        break missingId;
      }

      id = R.id.tv_final_money_text;
      TextView tvFinalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMoneyText == null) {
        break missingId;
      }

      id = R.id.tvFinancialRechargeBottom;
      TextView tvFinancialRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRechargeBottom == null) {
        break missingId;
      }

      id = R.id.tvFinancialRechargeTag;
      TextView tvFinancialRechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRechargeTag == null) {
        break missingId;
      }

      id = R.id.tvFinancialRechargeTop;
      TextView tvFinancialRechargeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRechargeTop == null) {
        break missingId;
      }

      id = R.id.tv_first_recharge;
      TextView tvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.tv_perks;
      TextView tvPerks = ViewBindings.findChildViewById(rootView, id);
      if (tvPerks == null) {
        break missingId;
      }

      id = R.id.tv_perks_value;
      TextView tvPerksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerksValue == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_name;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popup_bottom;
      TextView tvRechargePopupBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopupBottom == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popup_bottom_money;
      TextView tvRechargePopupBottomMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopupBottomMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popup_currency_content;
      TextView tvRechargePopupCurrencyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopupCurrencyContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popup_time;
      TextView tvRechargePopupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopupTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_popup_top;
      TextView tvRechargePopupTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePopupTop == null) {
        break missingId;
      }

      id = R.id.tv_recharge_rebate;
      TextView tvRechargeRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRebate == null) {
        break missingId;
      }

      id = R.id.tvRechargeTo;
      TextView tvRechargeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTo == null) {
        break missingId;
      }

      id = R.id.tvTradingKey;
      TextView tvTradingKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingKey == null) {
        break missingId;
      }

      id = R.id.tvTradingValue;
      TextView tvTradingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingValue == null) {
        break missingId;
      }

      // This is the last lookup in the chain. Reaching the return below means all 56 ids resolved
      // to views of the declared types.
      id = R.id.view_recharge_popup_bottom;
      View viewRechargePopupBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewRechargePopupBottom == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException only once every child exists. The nested binding, not the
      // raw included view, fills the layoutBonusOrderLive slot.
      return new ActivityRechargeContentBinding((ConstraintLayout) rootView, loadingIndicator,
          channelPreference, clAccount, clFinancialRecharge, clRecharge, clRechargeBottom,
          clRechargeMoney, clRechargeRebate, etRechargePopup, firstRecharge, flRechargePopup,
          ivChannelPreference, ivFirstRecharge, ivOther, ivRechargeIcon, ivRechargeMoney,
          ivRechargePopupSwitch, ivRechargePopupTime, ivRechargeRebate, ivTrading, ivTradingCheck,
          ivWhatPerks, binding_layoutBonusOrderLive,
          llChannelPreference, llFirstRecharge, llPerks, llRechargeMoney, rechargeMoney,
          spaceRecharge, stvMt5AccountType, stvRechargePopupCommit, stvRechargeState,
          tflRechargePopup, tvChannelPreference, tvCoupon, tvFinalMoney, tvFinalMoneyExchange,
          tvFinalMoneyText, tvFinancialRechargeBottom, tvFinancialRechargeTag,
          tvFinancialRechargeTop, tvFirstRecharge, tvPerks, tvPerksValue, tvRechargeMoney,
          tvRechargeName, tvRechargePopupBottom, tvRechargePopupBottomMoney,
          tvRechargePopupCurrencyContent, tvRechargePopupTime, tvRechargePopupTop,
          tvRechargeRebate, tvRechargeTo, tvTradingKey, tvTradingValue, viewRechargePopupBottom);
    }
    // Reached only through a break. getResourceName turns the int into a readable name: if
    // tv_coupon were the first absent id, this yields a string ending in id/tv_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch only other exception types will not see it. concat needs a non-null argument, and
    // getResourceName either supplies a name or throws Resources.NotFoundException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
