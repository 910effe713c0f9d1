/*
 * Binds the fragment_assets_overview layout, a LinearLayout root and 67 child views, to typed
 * public fields. inflate builds the tree and passes its root to bind. bind looks up each id in the
 * same order the fields are declared, stopping at the first absent one and throwing with its
 * resource name. If all are found, it hands the views positionally to the private constructor,
 * which stores each in a final field. Child views come from app, AndroidX and third-party widget
 * classes, and each lookup casts to the field's declared class.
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

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvalor.online.R;
import com.selvalor.online.widget.SwitchImageView;

public final class FragmentAssetsOverviewBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so a root of another class fails at that final
   * cast, after all 67 lookups have already run.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 67 child fields; the field list, the constructor parameters and the lookups in bind
   * all follow this same order.
   */
  @NonNull
  public final TextView tvMyAssets;

  @NonNull
  public final TextView tvYestEarningKey;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTradingTitle;

  /**
   * SuperTextView fields need the views at their ids to be that library class or a subclass, since
   * bind casts to it.
   */
  @NonNull
  public final SuperTextView stvMt5Recharge;

  @NonNull
  public final SuperTextView stvMt5Transfer;

  @NonNull
  public final TextView tvMt5Content;

  @NonNull
  public final SuperTextView stvMt5Active;

  @NonNull
  public final SuperTextView stvTradingRecharge;

  @NonNull
  public final SuperTextView stvSecurityAccountActive;

  @NonNull
  public final TextView tvFinancialTitle;

  @NonNull
  public final TextView tvHedgingPoint1;

  @NonNull
  public final TextView tvHedgingPoint2;

  @NonNull
  public final TextView tvHedgingPoint3;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvFundDetail;

  @NonNull
  public final TextView tvBonusGuide;

  @NonNull
  public final TextView tvAnnualized;

  /**
   * Typed as the app's SwitchImageView class, so the view at R.id.switchEye must be that class or
   * a subclass.
   */
  @NonNull
  public final SwitchImageView switchEye;

  /**
   * The header is a ConstraintLayout found by id below the root, separate from the LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAssetsHeader;

  @NonNull
  public final LinearLayout llRechargeCoin;

  @NonNull
  public final ImageView ivFundDetail;

  /**
   * Held apart from rootView; getRoot returns the LinearLayout root, never this refresh container.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llTradingAccount;

  /**
   * flMt5Account, flAssetsBonus, flKycCertification and flHedgingAccount are FrameLayout fields,
   * so those ids must be FrameLayouts or subclasses in the layout.
   */
  @NonNull
  public final FrameLayout flMt5Account;

  @NonNull
  public final LinearLayout llSecurityAccount;

  @NonNull
  public final LinearLayout llMt5Account;

  /**
   * The id is spelled llMt5sub with a lower-case s, unlike the Sub suffix of tvMt5BalanceSub and
   * the others; R.id references must match this spelling exactly.
   */
  @NonNull
  public final LinearLayout llMt5sub;

  @NonNull
  public final LinearLayout llBonusEvent;

  @NonNull
  public final FrameLayout flAssetsBonus;

  @NonNull
  public final ImageView ivYestEarningQuestion;

  @NonNull
  public final TextView tvYestEarningValue;

  /**
   * ivRefreshMt5Balance and ivRefreshMt5BalanceSub are separate ImageViews with separate ids, so a
   * listener set on one does not reach the other.
   */
  @NonNull
  public final ImageView ivRefreshMt5Balance;

  @NonNull
  public final ImageView ivRefreshMt5BalanceSub;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final FrameLayout flKycCertification;

  @NonNull
  public final FrameLayout flHedgingAccount;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTradingAccountAmount;

  @NonNull
  public final TextView tvTradingAccountProfit;

  @NonNull
  public final TextView tvSecurityAccountAmount;

  @NonNull
  public final TextView tvSecurityAccountProfit;

  /**
   * The Sub fields form a second set beside tvMt5Balance, tvMt5Profit, tvMt5Title and
   * tvMt5Account; each has its own id, so updating one set leaves the other untouched.
   */
  @NonNull
  public final TextView tvMt5BalanceSub;

  @NonNull
  public final TextView tvMt5ProfitSub;

  @NonNull
  public final TextView tvMt5Balance;

  @NonNull
  public final TextView tvMt5Profit;

  @NonNull
  public final TextView tvTradingAccountContent;

  @NonNull
  public final LinearLayout llTradingProfit;

  @NonNull
  public final LinearLayout llMt5AccountInfo;

  @NonNull
  public final TextView tvMt5Title;

  @NonNull
  public final LinearLayout llMt5Profit;

  @NonNull
  public final TextView tvMt5Account;

  @NonNull
  public final TextView tvMt5TitleSub;

  @NonNull
  public final TextView tvMt5AccountSub;

  /**
   * Typed as plain View, so any view class at R.id.vBonusLine passes the lookup.
   */
  @NonNull
  public final View vBonusLine;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llHedgingProfit;

  @NonNull
  public final TextView tvHedgingAnnualized;

  @NonNull
  public final LinearLayout llHedgingDiscount;

  @NonNull
  public final LinearLayout llAnnualized;

  /**
   * R.id.tvContent is the same int in every layout that uses that name, but lookups are limited to
   * this binding's root, so it resolves to this layout's view.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvAnnualizedRate;

  /**
   * Last field and last lookup; no other field follows it in the constructor or in bind.
   */
  @NonNull
  public final LinearLayout layoutCoupon;

  /**
   * Takes 67 positional arguments, most of them TextView, so a misplaced argument in bind's call
   * compiles and silently binds one field to another view; keep this parameter list, the fields
   * and that call in the same order.
   */
  private FragmentAssetsOverviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyAssets, @NonNull TextView tvYestEarningKey, @NonNull TextView tvWithdraw, @NonNull TextView tvRecharge, @NonNull TextView tvTransfer, @NonNull TextView tvTradingTitle, @NonNull SuperTextView stvMt5Recharge, @NonNull SuperTextView stvMt5Transfer, @NonNull TextView tvMt5Content, @NonNull SuperTextView stvMt5Active, @NonNull SuperTextView stvTradingRecharge, @NonNull SuperTextView stvSecurityAccountActive, @NonNull TextView tvFinancialTitle, @NonNull TextView tvHedgingPoint1, @NonNull TextView tvHedgingPoint2, @NonNull TextView tvHedgingPoint3, @NonNull TextView tvBonusContent, @NonNull TextView tvFundDetail, @NonNull TextView tvBonusGuide, @NonNull TextView tvAnnualized, @NonNull SwitchImageView switchEye, @NonNull ConstraintLayout clAssetsHeader, @NonNull LinearLayout llRechargeCoin, @NonNull ImageView ivFundDetail, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout llTradingAccount, @NonNull FrameLayout flMt5Account, @NonNull LinearLayout llSecurityAccount, @NonNull LinearLayout llMt5Account, @NonNull LinearLayout llMt5sub, @NonNull LinearLayout llBonusEvent, @NonNull FrameLayout flAssetsBonus, @NonNull ImageView ivYestEarningQuestion, @NonNull TextView tvYestEarningValue, @NonNull ImageView ivRefreshMt5Balance, @NonNull ImageView ivRefreshMt5BalanceSub, @NonNull TextView tvCertification, @NonNull FrameLayout flKycCertification, @NonNull FrameLayout flHedgingAccount, @NonNull TextView tvWorth, @NonNull TextView tvExchange, @NonNull TextView tvTradingAccountAmount, @NonNull TextView tvTradingAccountProfit, @NonNull TextView tvSecurityAccountAmount, @NonNull TextView tvSecurityAccountProfit, @NonNull TextView tvMt5BalanceSub, @NonNull TextView tvMt5ProfitSub, @NonNull TextView tvMt5Balance, @NonNull TextView tvMt5Profit, @NonNull TextView tvTradingAccountContent, @NonNull LinearLayout llTradingProfit, @NonNull LinearLayout llMt5AccountInfo, @NonNull TextView tvMt5Title, @NonNull LinearLayout llMt5Profit, @NonNull TextView tvMt5Account, @NonNull TextView tvMt5TitleSub, @NonNull TextView tvMt5AccountSub, @NonNull View vBonusLine, @NonNull LinearLayout llBonus, @NonNull LinearLayout llHedgingProfit, @NonNull TextView tvHedgingAnnualized, @NonNull LinearLayout llHedgingDiscount, @NonNull LinearLayout llAnnualized, @NonNull TextView tvContent, @NonNull TextView tvInterestRate, @NonNull TextView tvAnnualizedRate, @NonNull LinearLayout layoutCoupon) {
    this.rootView = rootView;
    this.tvMyAssets = tvMyAssets;
    this.tvYestEarningKey = tvYestEarningKey;
    this.tvWithdraw = tvWithdraw;
    this.tvRecharge = tvRecharge;
    this.tvTransfer = tvTransfer;
    this.tvTradingTitle = tvTradingTitle;
    this.stvMt5Recharge = stvMt5Recharge;
    this.stvMt5Transfer = stvMt5Transfer;
    this.tvMt5Content = tvMt5Content;
    this.stvMt5Active = stvMt5Active;
    this.stvTradingRecharge = stvTradingRecharge;
    this.stvSecurityAccountActive = stvSecurityAccountActive;
    this.tvFinancialTitle = tvFinancialTitle;
    this.tvHedgingPoint1 = tvHedgingPoint1;
    this.tvHedgingPoint2 = tvHedgingPoint2;
    this.tvHedgingPoint3 = tvHedgingPoint3;
    this.tvBonusContent = tvBonusContent;
    this.tvFundDetail = tvFundDetail;
    this.tvBonusGuide = tvBonusGuide;
    this.tvAnnualized = tvAnnualized;
    this.switchEye = switchEye;
    this.clAssetsHeader = clAssetsHeader;
    this.llRechargeCoin = llRechargeCoin;
    this.ivFundDetail = ivFundDetail;
    this.refreshLayout = refreshLayout;
    this.llTradingAccount = llTradingAccount;
    this.flMt5Account = flMt5Account;
    this.llSecurityAccount = llSecurityAccount;
    this.llMt5Account = llMt5Account;
    this.llMt5sub = llMt5sub;
    this.llBonusEvent = llBonusEvent;
    this.flAssetsBonus = flAssetsBonus;
    this.ivYestEarningQuestion = ivYestEarningQuestion;
    this.tvYestEarningValue = tvYestEarningValue;
    this.ivRefreshMt5Balance = ivRefreshMt5Balance;
    this.ivRefreshMt5BalanceSub = ivRefreshMt5BalanceSub;
    this.tvCertification = tvCertification;
    this.flKycCertification = flKycCertification;
    this.flHedgingAccount = flHedgingAccount;
    this.tvWorth = tvWorth;
    this.tvExchange = tvExchange;
    this.tvTradingAccountAmount = tvTradingAccountAmount;
    this.tvTradingAccountProfit = tvTradingAccountProfit;
    this.tvSecurityAccountAmount = tvSecurityAccountAmount;
    this.tvSecurityAccountProfit = tvSecurityAccountProfit;
    this.tvMt5BalanceSub = tvMt5BalanceSub;
    this.tvMt5ProfitSub = tvMt5ProfitSub;
    this.tvMt5Balance = tvMt5Balance;
    this.tvMt5Profit = tvMt5Profit;
    this.tvTradingAccountContent = tvTradingAccountContent;
    this.llTradingProfit = llTradingProfit;
    this.llMt5AccountInfo = llMt5AccountInfo;
    this.tvMt5Title = tvMt5Title;
    this.llMt5Profit = llMt5Profit;
    this.tvMt5Account = tvMt5Account;
    this.tvMt5TitleSub = tvMt5TitleSub;
    this.tvMt5AccountSub = tvMt5AccountSub;
    this.vBonusLine = vBonusLine;
    this.llBonus = llBonus;
    this.llHedgingProfit = llHedgingProfit;
    this.tvHedgingAnnualized = tvHedgingAnnualized;
    this.llHedgingDiscount = llHedgingDiscount;
    this.llAnnualized = llAnnualized;
    this.tvContent = tvContent;
    this.tvInterestRate = tvInterestRate;
    this.tvAnnualizedRate = tvAnnualizedRate;
    this.layoutCoupon = layoutCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the child fields all sit inside this view's tree.
    return rootView;
  }

  @NonNull
  public static FragmentAssetsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_assets_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsOverviewBinding bind(@NonNull View rootView) {
    // Holds the id being searched; it is reassigned before each lookup so a break leaves it
    // holding the view that was not found.
    int id;
    // The labeled block is the one failure exit: each of the 67 null checks breaks to the throw
    // after it, and leaving without an exception is possible only through the return at its end.
    missingId: {
      // Lookups stop at the first miss, so later ids are never searched and only one is reported;
      // with tvMyAssets found and tvYestEarningKey absent, the message names tvYestEarningKey.
      id = R.id.tvMyAssets;
      TextView tvMyAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssets == null) {
        break missingId;
      }

      id = R.id.tvYestEarningKey;
      TextView tvYestEarningKey = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningKey == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvTradingTitle;
      TextView tvTradingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTitle == null) {
        break missingId;
      }

      // The local's declared type fixes the cast, so a view at this id that is not a SuperTextView
      // fails with ClassCastException here rather than reaching the missing-id path.
      id = R.id.stvMt5Recharge;
      SuperTextView stvMt5Recharge = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5Recharge == null) {
        break missingId;
      }

      id = R.id.stvMt5Transfer;
      SuperTextView stvMt5Transfer = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5Transfer == null) {
        break missingId;
      }

      id = R.id.tvMt5Content;
      TextView tvMt5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Content == null) {
        break missingId;
      }

      id = R.id.stvMt5Active;
      SuperTextView stvMt5Active = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5Active == null) {
        break missingId;
      }

      id = R.id.stvTradingRecharge;
      SuperTextView stvTradingRecharge = ViewBindings.findChildViewById(rootView, id);
      if (stvTradingRecharge == null) {
        break missingId;
      }

      id = R.id.stvSecurityAccountActive;
      SuperTextView stvSecurityAccountActive = ViewBindings.findChildViewById(rootView, id);
      if (stvSecurityAccountActive == null) {
        break missingId;
      }

      id = R.id.tvFinancialTitle;
      TextView tvFinancialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTitle == null) {
        break missingId;
      }

      id = R.id.tvHedgingPoint1;
      TextView tvHedgingPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingPoint1 == null) {
        break missingId;
      }

      id = R.id.tvHedgingPoint2;
      TextView tvHedgingPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingPoint2 == null) {
        break missingId;
      }

      id = R.id.tvHedgingPoint3;
      TextView tvHedgingPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingPoint3 == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvFundDetail;
      TextView tvFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDetail == null) {
        break missingId;
      }

      id = R.id.tvBonusGuide;
      TextView tvBonusGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusGuide == null) {
        break missingId;
      }

      id = R.id.tvAnnualized;
      TextView tvAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualized == null) {
        break missingId;
      }

      // The cast to SwitchImageView needs the layout to declare this id with that class or a
      // subclass.
      id = R.id.switchEye;
      SwitchImageView switchEye = ViewBindings.findChildViewById(rootView, id);
      if (switchEye == null) {
        break missingId;
      }

      // Searched by id below the root; the root itself is never matched here, since it is cast
      // separately at the end.
      id = R.id.clAssetsHeader;
      ConstraintLayout clAssetsHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAssetsHeader == null) {
        break missingId;
      }

      id = R.id.llRechargeCoin;
      LinearLayout llRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCoin == null) {
        break missingId;
      }

      id = R.id.ivFundDetail;
      ImageView ivFundDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFundDetail == null) {
        break missingId;
      }

      // Found and cast to SmartRefreshLayout like the other children, so the layout must use that
      // class for this id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.llTradingAccount;
      LinearLayout llTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTradingAccount == null) {
        break missingId;
      }

      id = R.id.flMt5Account;
      FrameLayout flMt5Account = ViewBindings.findChildViewById(rootView, id);
      if (flMt5Account == null) {
        break missingId;
      }

      id = R.id.llSecurityAccount;
      LinearLayout llSecurityAccount = ViewBindings.findChildViewById(rootView, id);
      if (llSecurityAccount == null) {
        break missingId;
      }

      id = R.id.llMt5Account;
      LinearLayout llMt5Account = ViewBindings.findChildViewById(rootView, id);
      if (llMt5Account == null) {
        break missingId;
      }

      // The constant must keep the llMt5sub spelling; R.id.llMt5Sub would be another name and
      // would not compile unless such an id existed.
      id = R.id.llMt5sub;
      LinearLayout llMt5sub = ViewBindings.findChildViewById(rootView, id);
      if (llMt5sub == null) {
        break missingId;
      }

      id = R.id.llBonusEvent;
      LinearLayout llBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (llBonusEvent == null) {
        break missingId;
      }

      id = R.id.flAssetsBonus;
      FrameLayout flAssetsBonus = ViewBindings.findChildViewById(rootView, id);
      if (flAssetsBonus == null) {
        break missingId;
      }

      id = R.id.ivYestEarningQuestion;
      ImageView ivYestEarningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivYestEarningQuestion == null) {
        break missingId;
      }

      id = R.id.tvYestEarningValue;
      TextView tvYestEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningValue == null) {
        break missingId;
      }

      id = R.id.ivRefreshMt5Balance;
      ImageView ivRefreshMt5Balance = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMt5Balance == null) {
        break missingId;
      }

      id = R.id.ivRefreshMt5BalanceSub;
      ImageView ivRefreshMt5BalanceSub = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMt5BalanceSub == null) {
        break missingId;
      }

      // From here the lookups move to the certification and account-amount views; each search runs
      // on its own, so the order of these steps affects only which missing id is reported first.
      id = R.id.tvCertification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.flKycCertification;
      FrameLayout flKycCertification = ViewBindings.findChildViewById(rootView, id);
      if (flKycCertification == null) {
        break missingId;
      }

      id = R.id.flHedgingAccount;
      FrameLayout flHedgingAccount = ViewBindings.findChildViewById(rootView, id);
      if (flHedgingAccount == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountAmount;
      TextView tvTradingAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountAmount == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountProfit;
      TextView tvTradingAccountProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountProfit == null) {
        break missingId;
      }

      id = R.id.tvSecurityAccountAmount;
      TextView tvSecurityAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAccountAmount == null) {
        break missingId;
      }

      id = R.id.tvSecurityAccountProfit;
      TextView tvSecurityAccountProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAccountProfit == null) {
        break missingId;
      }

      // tvMt5BalanceSub and tvMt5Balance are searched separately; if both are absent, only
      // tvMt5BalanceSub is named, because it comes first.
      id = R.id.tvMt5BalanceSub;
      TextView tvMt5BalanceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5BalanceSub == null) {
        break missingId;
      }

      id = R.id.tvMt5ProfitSub;
      TextView tvMt5ProfitSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5ProfitSub == null) {
        break missingId;
      }

      id = R.id.tvMt5Balance;
      TextView tvMt5Balance = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Balance == null) {
        break missingId;
      }

      id = R.id.tvMt5Profit;
      TextView tvMt5Profit = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Profit == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountContent;
      TextView tvTradingAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountContent == null) {
        break missingId;
      }

      id = R.id.llTradingProfit;
      LinearLayout llTradingProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTradingProfit == null) {
        break missingId;
      }

      id = R.id.llMt5AccountInfo;
      LinearLayout llMt5AccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMt5AccountInfo == null) {
        break missingId;
      }

      id = R.id.tvMt5Title;
      TextView tvMt5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Title == null) {
        break missingId;
      }

      id = R.id.llMt5Profit;
      LinearLayout llMt5Profit = ViewBindings.findChildViewById(rootView, id);
      if (llMt5Profit == null) {
        break missingId;
      }

      id = R.id.tvMt5Account;
      TextView tvMt5Account = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Account == null) {
        break missingId;
      }

      id = R.id.tvMt5TitleSub;
      TextView tvMt5TitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5TitleSub == null) {
        break missingId;
      }

      id = R.id.tvMt5AccountSub;
      TextView tvMt5AccountSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5AccountSub == null) {
        break missingId;
      }

      // Declared as View, so no class check applies and only a missing id can fail this step.
      id = R.id.vBonusLine;
      View vBonusLine = ViewBindings.findChildViewById(rootView, id);
      if (vBonusLine == null) {
        break missingId;
      }

      id = R.id.llBonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.llHedgingProfit;
      LinearLayout llHedgingProfit = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingProfit == null) {
        break missingId;
      }

      id = R.id.tvHedgingAnnualized;
      TextView tvHedgingAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAnnualized == null) {
        break missingId;
      }

      id = R.id.llHedgingDiscount;
      LinearLayout llHedgingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingDiscount == null) {
        break missingId;
      }

      id = R.id.llAnnualized;
      LinearLayout llAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (llAnnualized == null) {
        break missingId;
      }

      // Searched only below this root, so tvContent ids in other layouts do not interfere.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInterestRate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedRate;
      TextView tvAnnualizedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualizedRate == null) {
        break missingId;
      }

      // If only this id is absent, all 66 earlier searches run first and the message names
      // layoutCoupon.
      id = R.id.layoutCoupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      // Reached only when all 67 children were found; the root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentAssetsOverviewBinding((LinearLayout) rootView, tvMyAssets, tvYestEarningKey, tvWithdraw, tvRecharge, tvTransfer, tvTradingTitle, stvMt5Recharge, stvMt5Transfer, tvMt5Content, stvMt5Active, stvTradingRecharge, stvSecurityAccountActive, tvFinancialTitle, tvHedgingPoint1, tvHedgingPoint2, tvHedgingPoint3, tvBonusContent, tvFundDetail, tvBonusGuide, tvAnnualized, switchEye, clAssetsHeader, llRechargeCoin, ivFundDetail, refreshLayout, llTradingAccount, flMt5Account, llSecurityAccount, llMt5Account, llMt5sub, llBonusEvent, flAssetsBonus, ivYestEarningQuestion, tvYestEarningValue, ivRefreshMt5Balance, ivRefreshMt5BalanceSub, tvCertification, flKycCertification, flHedgingAccount, tvWorth, tvExchange, tvTradingAccountAmount, tvTradingAccountProfit, tvSecurityAccountAmount, tvSecurityAccountProfit, tvMt5BalanceSub, tvMt5ProfitSub, tvMt5Balance, tvMt5Profit, tvTradingAccountContent, llTradingProfit, llMt5AccountInfo, tvMt5Title, llMt5Profit, tvMt5Account, tvMt5TitleSub, tvMt5AccountSub, vBonusLine, llBonus, llHedgingProfit, tvHedgingAnnualized, llHedgingDiscount, llAnnualized, tvContent, tvInterestRate, tvAnnualizedRate, layoutCoupon);
    }
    // getResourceName gives the missing id in package:id/entry form, for example the entry
    // layoutCoupon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name, not as a null field, so
    // any instance that exists has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
