/*
 * Binds the recharge entry layout to typed fields for its amount input, bank row, discount, bonus,
 * exchange and perks rows, amount list, loading indicator and submit text. inflate builds the tree
 * from R.layout.activity_recharge_plus and passes the root to bind. bind checks forty-two child
 * ids in the order written and either builds the binding or throws, naming the first id it could
 * not find. The root FrameLayout is stored twice, as rootView and rootFrame, and all fields are
 * final references fixed at construction.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRechargePlusBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootFrame, since bind derives both from the one
   * root view.
   */
  public final FrameLayout rootView;

  /**
   * Set from id aviRecharge, the first id bind checks.
   */
  public final AVLoadingIndicatorView rechargeLoading;

  /**
   * Set from id clFinancialRecharge; its three texts come from tvFinancialRechargeTop,
   * tvFinancialRechargeTag and tvFinancialRechargeBottom.
   */
  public final ConstraintLayout financialRechargeLayout;

  /**
   * Set from id clRechargeBonus; rechargeBonusIcon, rechargeBonus, rechargeBonusMoney and
   * rechargeBonusMoneyPer come from ivRechargeBonus, tvRechargeBonus, tvRechargeBonusMoney and
   * tvRechargeBonusMoneyPer.
   */
  public final ConstraintLayout rechargeBonusLayout;

  /**
   * Set from id etInputMoney, the only editable field in the binding; inputMoneyUnit comes from
   * tvInputMoneyUnit.
   */
  public final EditText inputMoney;

  /**
   * Not looked up by id: it is the root cast to FrameLayout, so it can never be reported missing.
   */
  public final FrameLayout rootFrame;

  /**
   * Set from id ivBankIcon, typed as RoundedImageView. The bank texts come from tvBankName,
   * tvBankCommon, tvBankDiscount and tvBankRecommend, and their row from llBank.
   */
  public final RoundedImageView bankIcon;

  /**
   * Set from id ivChannelDiscount; channelDiscount, channelDiscountMoney and channelDiscountLayout
   * come from tvChannelDiscount, tvChannelDiscountMoney and llChannelDiscount.
   */
  public final ImageView channelDiscountIcon;

  /**
   * Set from id ivExchangeMoney; exchangeMoney, exchangeUnit and exchangeLayout come from
   * tvExchangeMoney, tvExchangeUnit and llExchange.
   */
  public final ImageView exchangeMoneyIcon;

  /**
   * Set from id ivLivePerks; livePerks, livePerksMoney and livePerksLayout come from tvLivePerks,
   * tvLivePerksMoney and llLivePerks.
   */
  public final ImageView livePerksIcon;

  public final ImageView rechargeBonusIcon;

  /**
   * Set from id ivRechargeMoney; rechargeMoney and rechargeMoneyValue come from tvRechargeMoney
   * and tvRechargeMoneyValue.
   */
  public final ImageView rechargeMoneyIcon;

  /**
   * Set from id ivRechargeSwitch.
   */
  public final ImageView rechargeSwitchIcon;

  public final LinearLayout bankLayout;

  /**
   * Set from id llBonusOrderLive; bonusOrderLiveContent comes from tvBonusOrderLiveContent.
   */
  public final LinearLayout bonusOrderLiveLayout;

  public final LinearLayout channelDiscountLayout;

  public final LinearLayout exchangeLayout;

  public final LinearLayout livePerksLayout;

  /**
   * Set from id rvRechargeMoney.
   */
  public final RecyclerView rechargeMoneyList;

  public final TextView bankCommon;

  public final TextView bankDiscount;

  public final TextView bankName;

  public final TextView bankRecommend;

  public final TextView bonusOrderLiveContent;

  public final TextView channelDiscount;

  public final TextView channelDiscountMoney;

  public final TextView exchangeMoney;

  public final TextView exchangeUnit;

  /**
   * Set from id tvFinalMoney.
   */
  public final TextView finalMoney;

  public final TextView financialRechargeBottom;

  public final TextView financialRechargeTag;

  public final TextView financialRechargeTop;

  public final TextView inputMoneyUnit;

  public final TextView livePerks;

  public final TextView livePerksMoney;

  public final TextView rechargeBonus;

  public final TextView rechargeBonusMoney;

  public final TextView rechargeBonusMoneyPer;

  public final TextView rechargeMoney;

  public final TextView rechargeMoneyValue;

  /**
   * Set from id tvRechargeSubmit; rechargeTime, rechargeTo and tradingAccount come from
   * tvRechargeTime, tvRechargeTo and tvTradingAccount.
   */
  public final TextView rechargeSubmit;

  public final TextView rechargeTime;

  public final TextView rechargeTo;

  public final TextView tradingAccount;

  /**
   * All forty-four arguments are matched by position, twenty-five of them TextView. Reordering a
   * parameter here without the same change in bind's call would still compile but put views in the
   * wrong fields.
   */
  public ActivityRechargePlusBinding(FrameLayout rootView,
      AVLoadingIndicatorView rechargeLoading,
      ConstraintLayout financialRechargeLayout,
      ConstraintLayout rechargeBonusLayout, EditText inputMoney,
      FrameLayout rootFrame, RoundedImageView bankIcon,
      ImageView channelDiscountIcon, ImageView exchangeMoneyIcon,
      ImageView livePerksIcon, ImageView rechargeBonusIcon,
      ImageView rechargeMoneyIcon, ImageView rechargeSwitchIcon,
      LinearLayout bankLayout, LinearLayout bonusOrderLiveLayout,
      LinearLayout channelDiscountLayout, LinearLayout exchangeLayout,
      LinearLayout livePerksLayout, RecyclerView rechargeMoneyList,
      TextView bankCommon, TextView bankDiscount, TextView bankName,
      TextView bankRecommend, TextView bonusOrderLiveContent,
      TextView channelDiscount, TextView channelDiscountMoney,
      TextView exchangeMoney, TextView exchangeUnit,
      TextView finalMoney, TextView financialRechargeBottom,
      TextView financialRechargeTag, TextView financialRechargeTop,
      TextView inputMoneyUnit, TextView livePerks,
      TextView livePerksMoney, TextView rechargeBonus,
      TextView rechargeBonusMoney, TextView rechargeBonusMoneyPer,
      TextView rechargeMoney, TextView rechargeMoneyValue,
      TextView rechargeSubmit, TextView rechargeTime,
      TextView rechargeTo, TextView tradingAccount) {
    // Assignments follow the parameter order, so each field keeps exactly the view passed in that
    // position.
    this.rootView = rootView;
    this.rechargeLoading = rechargeLoading;
    this.financialRechargeLayout = financialRechargeLayout;
    this.rechargeBonusLayout = rechargeBonusLayout;
    this.inputMoney = inputMoney;
    this.rootFrame = rootFrame;
    this.bankIcon = bankIcon;
    this.channelDiscountIcon = channelDiscountIcon;
    this.exchangeMoneyIcon = exchangeMoneyIcon;
    this.livePerksIcon = livePerksIcon;
    this.rechargeBonusIcon = rechargeBonusIcon;
    this.rechargeMoneyIcon = rechargeMoneyIcon;
    this.rechargeSwitchIcon = rechargeSwitchIcon;
    this.bankLayout = bankLayout;
    this.bonusOrderLiveLayout = bonusOrderLiveLayout;
    this.channelDiscountLayout = channelDiscountLayout;
    this.exchangeLayout = exchangeLayout;
    this.livePerksLayout = livePerksLayout;
    this.rechargeMoneyList = rechargeMoneyList;
    this.bankCommon = bankCommon;
    this.bankDiscount = bankDiscount;
    this.bankName = bankName;
    this.bankRecommend = bankRecommend;
    this.bonusOrderLiveContent = bonusOrderLiveContent;
    this.channelDiscount = channelDiscount;
    this.channelDiscountMoney = channelDiscountMoney;
    this.exchangeMoney = exchangeMoney;
    this.exchangeUnit = exchangeUnit;
    this.finalMoney = finalMoney;
    this.financialRechargeBottom = financialRechargeBottom;
    this.financialRechargeTag = financialRechargeTag;
    this.financialRechargeTop = financialRechargeTop;
    this.inputMoneyUnit = inputMoneyUnit;
    this.livePerks = livePerks;
    this.livePerksMoney = livePerksMoney;
    this.rechargeBonus = rechargeBonus;
    this.rechargeBonusMoney = rechargeBonusMoney;
    this.rechargeBonusMoneyPer = rechargeBonusMoneyPer;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMoneyValue = rechargeMoneyValue;
    this.rechargeSubmit = rechargeSubmit;
    this.rechargeTime = rechargeTime;
    this.rechargeTo = rechargeTo;
    this.tradingAccount = tradingAccount;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater derive layout params from parent, while
    // returning the layout's own root for bind instead of the parent.
    View root = inflater.inflate(R.layout.activity_recharge_plus, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePlusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break skips the return below and reaches the error path with id holding the id whose
    // lookup failed. The ids are tried in alphabetical order, which fixes which one gets reported.
    missingId: {
      id = R.id.aviRecharge;
      AVLoadingIndicatorView aviRecharge = ViewBindings.findChildViewById(rootView, id);
      if (aviRecharge == null) {
        break missingId;
      }

      id = R.id.clFinancialRecharge;
      ConstraintLayout clFinancialRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialRecharge == null) {
        break missingId;
      }

      id = R.id.clRechargeBonus;
      ConstraintLayout clRechargeBonus = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeBonus == null) {
        break missingId;
      }

      id = R.id.etInputMoney;
      EditText etInputMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInputMoney == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException here, before a missing view further down could be reported.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.ivBankIcon;
      RoundedImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.ivChannelDiscount;
      ImageView ivChannelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelDiscount == null) {
        break missingId;
      }

      id = R.id.ivExchangeMoney;
      ImageView ivExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeMoney == null) {
        break missingId;
      }

      id = R.id.ivLivePerks;
      ImageView ivLivePerks = ViewBindings.findChildViewById(rootView, id);
      if (ivLivePerks == null) {
        break missingId;
      }

      id = R.id.ivRechargeBonus;
      ImageView ivRechargeBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBonus == null) {
        break missingId;
      }

      id = R.id.ivRechargeMoney;
      ImageView ivRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeMoney == null) {
        break missingId;
      }

      id = R.id.ivRechargeSwitch;
      ImageView ivRechargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeSwitch == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBonusOrderLive;
      LinearLayout llBonusOrderLive = ViewBindings.findChildViewById(rootView, id);
      if (llBonusOrderLive == null) {
        break missingId;
      }

      id = R.id.llChannelDiscount;
      LinearLayout llChannelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llChannelDiscount == null) {
        break missingId;
      }

      id = R.id.llExchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.llLivePerks;
      LinearLayout llLivePerks = ViewBindings.findChildViewById(rootView, id);
      if (llLivePerks == null) {
        break missingId;
      }

      id = R.id.rvRechargeMoney;
      RecyclerView rvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvBankCommon;
      TextView tvBankCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCommon == null) {
        break missingId;
      }

      id = R.id.tvBankDiscount;
      TextView tvBankDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDiscount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankRecommend;
      TextView tvBankRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvBankRecommend == null) {
        break missingId;
      }

      id = R.id.tvBonusOrderLiveContent;
      TextView tvBonusOrderLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderLiveContent == null) {
        break missingId;
      }

      id = R.id.tvChannelDiscount;
      TextView tvChannelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDiscount == null) {
        break missingId;
      }

      id = R.id.tvChannelDiscountMoney;
      TextView tvChannelDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tvExchangeMoney;
      TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tvExchangeUnit;
      TextView tvExchangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeUnit == null) {
        break missingId;
      }

      id = R.id.tvFinalMoney;
      TextView tvFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalMoney == null) {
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

      id = R.id.tvInputMoneyUnit;
      TextView tvInputMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvLivePerks;
      TextView tvLivePerks = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePerks == null) {
        break missingId;
      }

      id = R.id.tvLivePerksMoney;
      TextView tvLivePerksMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePerksMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeBonus;
      TextView tvRechargeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBonus == null) {
        break missingId;
      }

      id = R.id.tvRechargeBonusMoney;
      TextView tvRechargeBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeBonusMoneyPer;
      TextView tvRechargeBonusMoneyPer = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBonusMoneyPer == null) {
        break missingId;
      }

      id = R.id.tvRechargeMoney;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeMoneyValue;
      TextView tvRechargeMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoneyValue == null) {
        break missingId;
      }

      id = R.id.tvRechargeSubmit;
      TextView tvRechargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSubmit == null) {
        break missingId;
      }

      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tvRechargeTo;
      TextView tvRechargeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTo == null) {
        break missingId;
      }

      id = R.id.tvTradingAccount;
      TextView tvTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccount == null) {
        break missingId;
      }

      // The cast here cannot fail, since the same cast already succeeded for rootFrame, so
      // rootView and rootFrame end up as one object.
      return new ActivityRechargePlusBinding((FrameLayout) rootView, aviRecharge,
          clFinancialRecharge, clRechargeBonus, etInputMoney, rootFrame, ivBankIcon,
          ivChannelDiscount, ivExchangeMoney, ivLivePerks, ivRechargeBonus, ivRechargeMoney,
          ivRechargeSwitch, llBank, llBonusOrderLive, llChannelDiscount, llExchange, llLivePerks,
          rvRechargeMoney, tvBankCommon, tvBankDiscount, tvBankName, tvBankRecommend,
          tvBonusOrderLiveContent, tvChannelDiscount, tvChannelDiscountMoney, tvExchangeMoney,
          tvExchangeUnit, tvFinalMoney, tvFinancialRechargeBottom, tvFinancialRechargeTag,
          tvFinancialRechargeTop, tvInputMoneyUnit, tvLivePerks, tvLivePerksMoney, tvRechargeBonus,
          tvRechargeBonusMoney, tvRechargeBonusMoneyPer, tvRechargeMoney, tvRechargeMoneyValue,
          tvRechargeSubmit, tvRechargeTime, tvRechargeTo, tvTradingAccount);
    }
    // Example: if both tvBankName and tvRechargeTo are absent, tvBankName is checked first, so id
    // is R.id.tvBankName and only that name, of the form package:id/tvBankName, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
