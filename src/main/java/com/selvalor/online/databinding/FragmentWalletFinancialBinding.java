/*
 * Holds typed references to the views of the fragment_wallet_financial layout in final fields, so
 * callers can reach each view without looking it up again. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required id in a fixed sequence and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. A binding object therefore
 * exists only when every lookup succeeded. The constructor only stores what bind found, and
 * getRoot returns the scroll view that bind received.
 */
package com.selvalor.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvalor.online.R;
import com.selvalor.online.widget.CountDownDayView;
import com.coorchice.library.SuperTextView;

/**
 * Every field is final and set once by the constructor. A re-inflated or different view tree
 * therefore needs a new binding from inflate or bind; fields cannot be pointed at new views.
 */
public final class FragmentWalletFinancialBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind obtains it by casting the view it was given, so the layout's top
   * element must be a NestedScrollView or a subclass of it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the first id bind checks. A layout without it fails on this id before any other view
   * is examined.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CountDownDayView cdvFinancialDetail;

  @NonNull
  public final CountDownDayView cdvFinancialRapid;

  @NonNull
  public final ConstraintLayout clFinancialPrime;

  @NonNull
  public final ConstraintLayout clFinancialRapid;

  @NonNull
  public final ConstraintLayout clRapidProfitCoupon;

  @NonNull
  public final ConstraintLayout clRapidProfitDetails;

  /**
   * Declared as a RelativeLayout, so the element carrying this id in the layout must be a
   * RelativeLayout or a subclass. A different class makes the typed assignment in bind fail with a
   * ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final RelativeLayout clRapidProfitProgress;

  @NonNull
  public final ConstraintLayout clRapidProfitTask;

  @NonNull
  public final ImageView ivCalculatorFinancial;

  @NonNull
  public final ImageView ivFinancialFold;

  @NonNull
  public final ImageView ivFinancialRapid;

  @NonNull
  public final ImageView ivFinancialTotalTitleWhat;

  @NonNull
  public final ImageView ivRapidProfitTimeDetail;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatCoupon;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatDetail;

  @NonNull
  public final ImageView ivRapidProfitTitleWhatTask;

  @NonNull
  public final LinearLayout llFinancialRapid;

  @NonNull
  public final LinearLayout llRapidProfit;

  @NonNull
  public final LinearLayout llRapidProfitTimeDetail;

  /**
   * This field and every field after it are looked up after the root cast in bind. A root that is
   * not a NestedScrollView is therefore reported before any of these views is checked.
   */
  @NonNull
  public final ProgressBar pbRapidProfitDetail;

  @NonNull
  public final ProgressBar pbRapidProfitTask;

  /**
   * Typed as a plain TextView, while the neighbouring stv fields are SuperTextView. Any TextView
   * or subclass of it carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final TextView stvRapidProfitBottomDetail;

  @NonNull
  public final SuperTextView stvRapidProfitCoupon;

  @NonNull
  public final SuperTextView stvRapidProfitDetail;

  @NonNull
  public final SuperTextView stvRapidProfitTask;

  @NonNull
  public final SuperTextView stvRapidProfitTitleTask;

  @NonNull
  public final TextView tvFinancialPrimeAmount;

  @NonNull
  public final TextView tvFinancialPrimeAmountValue;

  @NonNull
  public final TextView tvFinancialPrimeAnnualized;

  @NonNull
  public final TextView tvFinancialPrimeAnnualizedValue;

  @NonNull
  public final TextView tvFinancialPrimeIncome;

  @NonNull
  public final TextView tvFinancialPrimeIncomeValue;

  @NonNull
  public final TextView tvFinancialPrimeTitle;

  @NonNull
  public final TextView tvFinancialPrimeTitleValue;

  @NonNull
  public final TextView tvFinancialRapidAmount;

  @NonNull
  public final TextView tvFinancialRapidAmountMax;

  @NonNull
  public final TextView tvFinancialRapidAmountValue;

  @NonNull
  public final TextView tvFinancialRapidAnnualized;

  @NonNull
  public final TextView tvFinancialRapidAnnualizedValue;

  @NonNull
  public final TextView tvFinancialRapidIncome;

  @NonNull
  public final TextView tvFinancialRapidIncomeValue;

  @NonNull
  public final TextView tvFinancialRapidOver;

  @NonNull
  public final TextView tvFinancialRapidTitle;

  @NonNull
  public final TextView tvFinancialTotalAnnualized;

  @NonNull
  public final TextView tvFinancialTotalAnnualizedValue;

  @NonNull
  public final TextView tvFinancialTotalAssets;

  @NonNull
  public final TextView tvFinancialTotalAssetsValue;

  @NonNull
  public final TextView tvFinancialTotalCumulative;

  @NonNull
  public final TextView tvFinancialTotalCumulativeValue;

  @NonNull
  public final TextView tvFinancialTotalProfit;

  @NonNull
  public final TextView tvFinancialTotalProfitValue;

  @NonNull
  public final TextView tvFinancialTotalTitle;

  /**
   * Unlike the other tv fields, this one is a SuperTextView. Changing its layout element to a
   * plain TextView would make the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SuperTextView tvFinancialTotalTitleStandard;

  @NonNull
  public final TextView tvRapidProfitAnnualizedDetail;

  @NonNull
  public final TextView tvRapidProfitAnnualizedTask;

  @NonNull
  public final TextView tvRapidProfitAnnualizedValueTask;

  @NonNull
  public final TextView tvRapidProfitCoupon;

  @NonNull
  public final TextView tvRapidProfitCouponLimit;

  @NonNull
  public final TextView tvRapidProfitCouponMoney;

  @NonNull
  public final TextView tvRapidProfitDetail;

  @NonNull
  public final TextView tvRapidProfitExpectedDetail;

  @NonNull
  public final TextView tvRapidProfitIncomeDetail;

  @NonNull
  public final TextView tvRapidProfitInvestmentChoiceTask;

  @NonNull
  public final TextView tvRapidProfitInvestmentLimitTask;

  @NonNull
  public final TextView tvRapidProfitLimitDetail;

  @NonNull
  public final TextView tvRapidProfitLotTask;

  @NonNull
  public final TextView tvRapidProfitLotTaskStart;

  @NonNull
  public final TextView tvRapidProfitMoneyDetail;

  @NonNull
  public final TextView tvRapidProfitStateDetail;

  @NonNull
  public final TextView tvRapidProfitTimeDetail;

  @NonNull
  public final TextView tvRapidProfitTitleCoupon;

  @NonNull
  public final TextView tvRapidProfitTitleDetail;

  @NonNull
  public final TextView tvRapidProfitTitleTask;

  public FragmentWalletFinancialBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull CountDownDayView cdvFinancialDetail,
      @NonNull CountDownDayView cdvFinancialRapid, @NonNull ConstraintLayout clFinancialPrime,
      @NonNull ConstraintLayout clFinancialRapid, @NonNull ConstraintLayout clRapidProfitCoupon,
      @NonNull ConstraintLayout clRapidProfitDetails,
      @NonNull RelativeLayout clRapidProfitProgress, @NonNull ConstraintLayout clRapidProfitTask,
      @NonNull ImageView ivCalculatorFinancial, @NonNull ImageView ivFinancialFold,
      @NonNull ImageView ivFinancialRapid, @NonNull ImageView ivFinancialTotalTitleWhat,
      @NonNull ImageView ivRapidProfitTimeDetail, @NonNull ImageView ivRapidProfitTitleWhatCoupon,
      @NonNull ImageView ivRapidProfitTitleWhatDetail,
      @NonNull ImageView ivRapidProfitTitleWhatTask, @NonNull LinearLayout llFinancialRapid,
      @NonNull LinearLayout llRapidProfit, @NonNull LinearLayout llRapidProfitTimeDetail,
      @NonNull ProgressBar pbRapidProfitDetail, @NonNull ProgressBar pbRapidProfitTask,
      @NonNull TextView stvRapidProfitBottomDetail, @NonNull SuperTextView stvRapidProfitCoupon,
      @NonNull SuperTextView stvRapidProfitDetail, @NonNull SuperTextView stvRapidProfitTask,
      @NonNull SuperTextView stvRapidProfitTitleTask, @NonNull TextView tvFinancialPrimeAmount,
      @NonNull TextView tvFinancialPrimeAmountValue,
      @NonNull TextView tvFinancialPrimeAnnualized,
      @NonNull TextView tvFinancialPrimeAnnualizedValue,
      @NonNull TextView tvFinancialPrimeIncome, @NonNull TextView tvFinancialPrimeIncomeValue,
      @NonNull TextView tvFinancialPrimeTitle, @NonNull TextView tvFinancialPrimeTitleValue,
      @NonNull TextView tvFinancialRapidAmount, @NonNull TextView tvFinancialRapidAmountMax,
      @NonNull TextView tvFinancialRapidAmountValue,
      @NonNull TextView tvFinancialRapidAnnualized,
      @NonNull TextView tvFinancialRapidAnnualizedValue,
      @NonNull TextView tvFinancialRapidIncome, @NonNull TextView tvFinancialRapidIncomeValue,
      @NonNull TextView tvFinancialRapidOver, @NonNull TextView tvFinancialRapidTitle,
      @NonNull TextView tvFinancialTotalAnnualized,
      @NonNull TextView tvFinancialTotalAnnualizedValue,
      @NonNull TextView tvFinancialTotalAssets, @NonNull TextView tvFinancialTotalAssetsValue,
      @NonNull TextView tvFinancialTotalCumulative,
      @NonNull TextView tvFinancialTotalCumulativeValue,
      @NonNull TextView tvFinancialTotalProfit, @NonNull TextView tvFinancialTotalProfitValue,
      @NonNull TextView tvFinancialTotalTitle,
      @NonNull SuperTextView tvFinancialTotalTitleStandard,
      @NonNull TextView tvRapidProfitAnnualizedDetail,
      @NonNull TextView tvRapidProfitAnnualizedTask,
      @NonNull TextView tvRapidProfitAnnualizedValueTask, @NonNull TextView tvRapidProfitCoupon,
      @NonNull TextView tvRapidProfitCouponLimit, @NonNull TextView tvRapidProfitCouponMoney,
      @NonNull TextView tvRapidProfitDetail, @NonNull TextView tvRapidProfitExpectedDetail,
      @NonNull TextView tvRapidProfitIncomeDetail,
      @NonNull TextView tvRapidProfitInvestmentChoiceTask,
      @NonNull TextView tvRapidProfitInvestmentLimitTask,
      @NonNull TextView tvRapidProfitLimitDetail, @NonNull TextView tvRapidProfitLotTask,
      @NonNull TextView tvRapidProfitLotTaskStart, @NonNull TextView tvRapidProfitMoneyDetail,
      @NonNull TextView tvRapidProfitStateDetail, @NonNull TextView tvRapidProfitTimeDetail,
      @NonNull TextView tvRapidProfitTitleCoupon, @NonNull TextView tvRapidProfitTitleDetail,
      @NonNull TextView tvRapidProfitTitleTask) {
    // The assignments follow the parameter list one for one. Adding a view means adding a field, a
    // parameter, an assignment here, and both a lookup and a constructor argument in bind.
    this.rootView = rootView;
    this.animationView = animationView;
    this.cdvFinancialDetail = cdvFinancialDetail;
    this.cdvFinancialRapid = cdvFinancialRapid;
    this.clFinancialPrime = clFinancialPrime;
    this.clFinancialRapid = clFinancialRapid;
    this.clRapidProfitCoupon = clRapidProfitCoupon;
    this.clRapidProfitDetails = clRapidProfitDetails;
    this.clRapidProfitProgress = clRapidProfitProgress;
    this.clRapidProfitTask = clRapidProfitTask;
    this.ivCalculatorFinancial = ivCalculatorFinancial;
    this.ivFinancialFold = ivFinancialFold;
    this.ivFinancialRapid = ivFinancialRapid;
    this.ivFinancialTotalTitleWhat = ivFinancialTotalTitleWhat;
    this.ivRapidProfitTimeDetail = ivRapidProfitTimeDetail;
    this.ivRapidProfitTitleWhatCoupon = ivRapidProfitTitleWhatCoupon;
    this.ivRapidProfitTitleWhatDetail = ivRapidProfitTitleWhatDetail;
    this.ivRapidProfitTitleWhatTask = ivRapidProfitTitleWhatTask;
    this.llFinancialRapid = llFinancialRapid;
    this.llRapidProfit = llRapidProfit;
    this.llRapidProfitTimeDetail = llRapidProfitTimeDetail;
    this.pbRapidProfitDetail = pbRapidProfitDetail;
    this.pbRapidProfitTask = pbRapidProfitTask;
    this.stvRapidProfitBottomDetail = stvRapidProfitBottomDetail;
    this.stvRapidProfitCoupon = stvRapidProfitCoupon;
    this.stvRapidProfitDetail = stvRapidProfitDetail;
    this.stvRapidProfitTask = stvRapidProfitTask;
    this.stvRapidProfitTitleTask = stvRapidProfitTitleTask;
    this.tvFinancialPrimeAmount = tvFinancialPrimeAmount;
    this.tvFinancialPrimeAmountValue = tvFinancialPrimeAmountValue;
    this.tvFinancialPrimeAnnualized = tvFinancialPrimeAnnualized;
    this.tvFinancialPrimeAnnualizedValue = tvFinancialPrimeAnnualizedValue;
    this.tvFinancialPrimeIncome = tvFinancialPrimeIncome;
    this.tvFinancialPrimeIncomeValue = tvFinancialPrimeIncomeValue;
    this.tvFinancialPrimeTitle = tvFinancialPrimeTitle;
    this.tvFinancialPrimeTitleValue = tvFinancialPrimeTitleValue;
    this.tvFinancialRapidAmount = tvFinancialRapidAmount;
    this.tvFinancialRapidAmountMax = tvFinancialRapidAmountMax;
    this.tvFinancialRapidAmountValue = tvFinancialRapidAmountValue;
    this.tvFinancialRapidAnnualized = tvFinancialRapidAnnualized;
    this.tvFinancialRapidAnnualizedValue = tvFinancialRapidAnnualizedValue;
    this.tvFinancialRapidIncome = tvFinancialRapidIncome;
    this.tvFinancialRapidIncomeValue = tvFinancialRapidIncomeValue;
    this.tvFinancialRapidOver = tvFinancialRapidOver;
    this.tvFinancialRapidTitle = tvFinancialRapidTitle;
    this.tvFinancialTotalAnnualized = tvFinancialTotalAnnualized;
    this.tvFinancialTotalAnnualizedValue = tvFinancialTotalAnnualizedValue;
    this.tvFinancialTotalAssets = tvFinancialTotalAssets;
    this.tvFinancialTotalAssetsValue = tvFinancialTotalAssetsValue;
    this.tvFinancialTotalCumulative = tvFinancialTotalCumulative;
    this.tvFinancialTotalCumulativeValue = tvFinancialTotalCumulativeValue;
    this.tvFinancialTotalProfit = tvFinancialTotalProfit;
    this.tvFinancialTotalProfitValue = tvFinancialTotalProfitValue;
    this.tvFinancialTotalTitle = tvFinancialTotalTitle;
    this.tvFinancialTotalTitleStandard = tvFinancialTotalTitleStandard;
    this.tvRapidProfitAnnualizedDetail = tvRapidProfitAnnualizedDetail;
    this.tvRapidProfitAnnualizedTask = tvRapidProfitAnnualizedTask;
    this.tvRapidProfitAnnualizedValueTask = tvRapidProfitAnnualizedValueTask;
    this.tvRapidProfitCoupon = tvRapidProfitCoupon;
    this.tvRapidProfitCouponLimit = tvRapidProfitCouponLimit;
    this.tvRapidProfitCouponMoney = tvRapidProfitCouponMoney;
    this.tvRapidProfitDetail = tvRapidProfitDetail;
    this.tvRapidProfitExpectedDetail = tvRapidProfitExpectedDetail;
    this.tvRapidProfitIncomeDetail = tvRapidProfitIncomeDetail;
    this.tvRapidProfitInvestmentChoiceTask = tvRapidProfitInvestmentChoiceTask;
    this.tvRapidProfitInvestmentLimitTask = tvRapidProfitInvestmentLimitTask;
    this.tvRapidProfitLimitDetail = tvRapidProfitLimitDetail;
    this.tvRapidProfitLotTask = tvRapidProfitLotTask;
    this.tvRapidProfitLotTaskStart = tvRapidProfitLotTaskStart;
    this.tvRapidProfitMoneyDetail = tvRapidProfitMoneyDetail;
    this.tvRapidProfitStateDetail = tvRapidProfitStateDetail;
    this.tvRapidProfitTimeDetail = tvRapidProfitTimeDetail;
    this.tvRapidProfitTitleCoupon = tvRapidProfitTitleCoupon;
    this.tvRapidProfitTitleDetail = tvRapidProfitTitleDetail;
    this.tvRapidProfitTitleTask = tvRapidProfitTitleTask;
  }

  /**
   * Fulfils the ViewBinding contract by returning the stored NestedScrollView reference, which is
   * the same object bind cast from its argument.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentWalletFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null;
   * otherwise parent.addView throws a NullPointerException after the tree has already been
   * inflated.
   */
  @NonNull
  public static FragmentWalletFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from parent without adding it. Attaching separately keeps the returned view the layout's own
    // root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_wallet_financial, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, bind throws while the
      // root is already a child of parent.
      parent.addView(root);
    }
    // All validation happens in bind, and any exception it throws reaches the caller of inflate
    // unchanged.
    return bind(root);
  }

  /**
   * Checks and collects every view the binding needs from an already inflated tree in one pass. It
   * either returns a fully populated binding or throws; it never returns null. Checking stops at
   * the first id that is not found, so when several views are absent, only the earliest in the
   * sequence is reported. Fixing that one may reveal the next missing view on a later run.
   */
  @NonNull
  public static FragmentWalletFinancialBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // failure code after the block can still read it. Each lookup assigns it before searching, so
    // at any break it names the view that was not found.
    int id;
    // Labeled block used for early exit. Every failed lookup runs break missingId, which skips the
    // remaining lookups and the return. Since the block ends in a return, control reaches the code
    // after it only through one of these breaks.
    missingId: {
      id = R.id.animationView;
      // ViewBindings.findChildViewById searches under rootView for a view with this id and returns
      // null when none has it. Its generic return type is taken from the variable, so a view of a
      // different class under this id raises a ClassCastException here instead of taking the
      // missing-view path.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      // A null result sends control straight to the throw after the block. The same
      // check-and-break pattern repeats for each required id below.
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cdvFinancialDetail;
      CountDownDayView cdvFinancialDetail = ViewBindings.findChildViewById(rootView, id);
      if (cdvFinancialDetail == null) {
        break missingId;
      }

      id = R.id.cdvFinancialRapid;
      CountDownDayView cdvFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (cdvFinancialRapid == null) {
        break missingId;
      }

      id = R.id.clFinancialPrime;
      ConstraintLayout clFinancialPrime = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialPrime == null) {
        break missingId;
      }

      id = R.id.clFinancialRapid;
      ConstraintLayout clFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialRapid == null) {
        break missingId;
      }

      // This view is required but is not passed to the constructor and has no field. Its only
      // effect is that bind throws when the id is absent from the layout, even though the binding
      // never exposes it.
      id = R.id.clFinancialTotal;
      ConstraintLayout clFinancialTotal = ViewBindings.findChildViewById(rootView, id);
      if (clFinancialTotal == null) {
        break missingId;
      }

      id = R.id.clRapidProfitCoupon;
      ConstraintLayout clRapidProfitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clRapidProfitCoupon == null) {
        break missingId;
      }

      id = R.id.clRapidProfitDetails;
      ConstraintLayout clRapidProfitDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRapidProfitDetails == null) {
        break missingId;
      }

      id = R.id.clRapidProfitProgress;
      RelativeLayout clRapidProfitProgress = ViewBindings.findChildViewById(rootView, id);
      if (clRapidProfitProgress == null) {
        break missingId;
      }

      id = R.id.clRapidProfitTask;
      ConstraintLayout clRapidProfitTask = ViewBindings.findChildViewById(rootView, id);
      if (clRapidProfitTask == null) {
        break missingId;
      }

      id = R.id.ivCalculatorFinancial;
      ImageView ivCalculatorFinancial = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculatorFinancial == null) {
        break missingId;
      }

      id = R.id.ivFinancialFold;
      ImageView ivFinancialFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialFold == null) {
        break missingId;
      }

      id = R.id.ivFinancialRapid;
      ImageView ivFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialRapid == null) {
        break missingId;
      }

      // Like clFinancialTotal, this view is required but not stored. Removing it from the layout
      // still makes bind fail, while ivFinancialTotalTitleWhat below is the one kept as a field.
      id = R.id.ivFinancialTotalTitle;
      ImageView ivFinancialTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialTotalTitle == null) {
        break missingId;
      }

      id = R.id.ivFinancialTotalTitleWhat;
      ImageView ivFinancialTotalTitleWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialTotalTitleWhat == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTimeDetail;
      ImageView ivRapidProfitTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTimeDetail == null) {
        break missingId;
      }

      // This lookup and the three ivRapidProfitTitle lookups after it are required but not stored.
      // Only the ivRapidProfitTitleWhat variants further down become fields.
      id = R.id.ivRapidProfitTitle;
      ImageView ivRapidProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitle == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleCoupon;
      ImageView ivRapidProfitTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleCoupon == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleDetail;
      ImageView ivRapidProfitTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleDetail == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleTask;
      ImageView ivRapidProfitTitleTask = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleTask == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleWhatCoupon;
      ImageView ivRapidProfitTitleWhatCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleWhatCoupon == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleWhatDetail;
      ImageView ivRapidProfitTitleWhatDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleWhatDetail == null) {
        break missingId;
      }

      id = R.id.ivRapidProfitTitleWhatTask;
      ImageView ivRapidProfitTitleWhatTask = ViewBindings.findChildViewById(rootView, id);
      if (ivRapidProfitTitleWhatTask == null) {
        break missingId;
      }

      id = R.id.llFinancialRapid;
      LinearLayout llFinancialRapid = ViewBindings.findChildViewById(rootView, id);
      if (llFinancialRapid == null) {
        break missingId;
      }

      id = R.id.llRapidProfit;
      LinearLayout llRapidProfit = ViewBindings.findChildViewById(rootView, id);
      if (llRapidProfit == null) {
        break missingId;
      }

      // Required but not stored. The linear layouts the binding keeps are llFinancialRapid,
      // llRapidProfit and llRapidProfitTimeDetail.
      id = R.id.llRapidProfitCoupon;
      LinearLayout llRapidProfitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llRapidProfitCoupon == null) {
        break missingId;
      }

      id = R.id.llRapidProfitTimeDetail;
      LinearLayout llRapidProfitTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRapidProfitTimeDetail == null) {
        break missingId;
      }

      // Casts the root itself instead of searching for an id, throwing ClassCastException if the
      // layout's top element is not a NestedScrollView. Because the cast sits after the earlier
      // lookups, a missing view among those ids is reported before a wrong root type. This cast
      // value, not the View parameter, becomes rootView in the returned binding.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      // Lookups resume after the cast. Their position in the sequence only decides which id is
      // named first when several are missing.
      id = R.id.pbRapidProfitDetail;
      ProgressBar pbRapidProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbRapidProfitDetail == null) {
        break missingId;
      }

      id = R.id.pbRapidProfitTask;
      ProgressBar pbRapidProfitTask = ViewBindings.findChildViewById(rootView, id);
      if (pbRapidProfitTask == null) {
        break missingId;
      }

      // Looked up as a TextView, matching its field type, so the layout element only has to be a
      // TextView or a subclass of it.
      id = R.id.stvRapidProfitBottomDetail;
      TextView stvRapidProfitBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitBottomDetail == null) {
        break missingId;
      }

      // This and the following SuperTextView lookups need the element under each id to be a
      // SuperTextView or a subclass of it. A plain TextView there fails with ClassCastException
      // rather than the missing-view exception.
      id = R.id.stvRapidProfitCoupon;
      SuperTextView stvRapidProfitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitCoupon == null) {
        break missingId;
      }

      id = R.id.stvRapidProfitDetail;
      SuperTextView stvRapidProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitDetail == null) {
        break missingId;
      }

      id = R.id.stvRapidProfitTask;
      SuperTextView stvRapidProfitTask = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitTask == null) {
        break missingId;
      }

      id = R.id.stvRapidProfitTitleTask;
      SuperTextView stvRapidProfitTitleTask = ViewBindings.findChildViewById(rootView, id);
      if (stvRapidProfitTitleTask == null) {
        break missingId;
      }

      // Each view below that has a Value-suffixed partner is looked up separately. Both members of
      // every pair must exist in the layout, and either one being absent makes bind throw.
      id = R.id.tvFinancialPrimeAmount;
      TextView tvFinancialPrimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAmount == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAmountValue;
      TextView tvFinancialPrimeAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAmountValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAnnualized;
      TextView tvFinancialPrimeAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeAnnualizedValue;
      TextView tvFinancialPrimeAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeIncome;
      TextView tvFinancialPrimeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeIncome == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeIncomeValue;
      TextView tvFinancialPrimeIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeTitle;
      TextView tvFinancialPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialPrimeTitleValue;
      TextView tvFinancialPrimeTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialPrimeTitleValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmount;
      TextView tvFinancialRapidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmount == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmountMax;
      TextView tvFinancialRapidAmountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmountMax == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAmountValue;
      TextView tvFinancialRapidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAmountValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAnnualized;
      TextView tvFinancialRapidAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidAnnualizedValue;
      TextView tvFinancialRapidAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidIncome;
      TextView tvFinancialRapidIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidIncome == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidIncomeValue;
      TextView tvFinancialRapidIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidIncomeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidOver;
      TextView tvFinancialRapidOver = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidOver == null) {
        break missingId;
      }

      id = R.id.tvFinancialRapidTitle;
      TextView tvFinancialRapidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialRapidTitle == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAnnualized;
      TextView tvFinancialTotalAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAnnualized == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAnnualizedValue;
      TextView tvFinancialTotalAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAssets;
      TextView tvFinancialTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalAssetsValue;
      TextView tvFinancialTotalAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalAssetsValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalCumulative;
      TextView tvFinancialTotalCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalCumulative == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalCumulativeValue;
      TextView tvFinancialTotalCumulativeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalCumulativeValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalProfit;
      TextView tvFinancialTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalProfit == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalProfitValue;
      TextView tvFinancialTotalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalProfitValue == null) {
        break missingId;
      }

      id = R.id.tvFinancialTotalTitle;
      TextView tvFinancialTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalTitle == null) {
        break missingId;
      }

      // The only tv-prefixed lookup typed as SuperTextView. Its type here must stay in step with
      // the matching field and constructor parameter.
      id = R.id.tvFinancialTotalTitleStandard;
      SuperTextView tvFinancialTotalTitleStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialTotalTitleStandard == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitAnnualizedDetail;
      TextView tvRapidProfitAnnualizedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitAnnualizedDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitAnnualizedTask;
      TextView tvRapidProfitAnnualizedTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitAnnualizedTask == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitAnnualizedValueTask;
      TextView tvRapidProfitAnnualizedValueTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitAnnualizedValueTask == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCoupon;
      TextView tvRapidProfitCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCoupon == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponLimit;
      TextView tvRapidProfitCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitCouponMoney;
      TextView tvRapidProfitCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitCouponMoney == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitDetail;
      TextView tvRapidProfitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitExpectedDetail;
      TextView tvRapidProfitExpectedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitExpectedDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitIncomeDetail;
      TextView tvRapidProfitIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitInvestmentChoiceTask;
      TextView tvRapidProfitInvestmentChoiceTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitInvestmentChoiceTask == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitInvestmentLimitTask;
      TextView tvRapidProfitInvestmentLimitTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitInvestmentLimitTask == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitLimitDetail;
      TextView tvRapidProfitLimitDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitLimitDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitLotTask;
      TextView tvRapidProfitLotTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitLotTask == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitLotTaskStart;
      TextView tvRapidProfitLotTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitLotTaskStart == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitMoneyDetail;
      TextView tvRapidProfitMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitStateDetail;
      TextView tvRapidProfitStateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitStateDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitTimeDetail;
      TextView tvRapidProfitTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitTimeDetail == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitTitleCoupon;
      TextView tvRapidProfitTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitTitleCoupon == null) {
        break missingId;
      }

      id = R.id.tvRapidProfitTitleDetail;
      TextView tvRapidProfitTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitTitleDetail == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means every id checked in this block was found, so
      // the binding can be built.
      id = R.id.tvRapidProfitTitleTask;
      TextView tvRapidProfitTitleTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidProfitTitleTask == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Since most of them are
      // TextView, the compiler cannot catch a swapped pair, which would attach a field to the
      // wrong view. rootView2 is passed instead of rootView so that the stored root has the
      // NestedScrollView type.
      return new FragmentWalletFinancialBinding(rootView2, animationView,
          cdvFinancialDetail, cdvFinancialRapid, clFinancialPrime, clFinancialRapid,
          clRapidProfitCoupon, clRapidProfitDetails, clRapidProfitProgress, clRapidProfitTask,
          ivCalculatorFinancial, ivFinancialFold, ivFinancialRapid, ivFinancialTotalTitleWhat,
          ivRapidProfitTimeDetail, ivRapidProfitTitleWhatCoupon, ivRapidProfitTitleWhatDetail,
          ivRapidProfitTitleWhatTask, llFinancialRapid, llRapidProfit, llRapidProfitTimeDetail,
          pbRapidProfitDetail, pbRapidProfitTask, stvRapidProfitBottomDetail, stvRapidProfitCoupon,
          stvRapidProfitDetail, stvRapidProfitTask, stvRapidProfitTitleTask, tvFinancialPrimeAmount,
          tvFinancialPrimeAmountValue, tvFinancialPrimeAnnualized, tvFinancialPrimeAnnualizedValue,
          tvFinancialPrimeIncome, tvFinancialPrimeIncomeValue, tvFinancialPrimeTitle,
          tvFinancialPrimeTitleValue, tvFinancialRapidAmount, tvFinancialRapidAmountMax,
          tvFinancialRapidAmountValue, tvFinancialRapidAnnualized, tvFinancialRapidAnnualizedValue,
          tvFinancialRapidIncome, tvFinancialRapidIncomeValue, tvFinancialRapidOver,
          tvFinancialRapidTitle, tvFinancialTotalAnnualized, tvFinancialTotalAnnualizedValue,
          tvFinancialTotalAssets, tvFinancialTotalAssetsValue, tvFinancialTotalCumulative,
          tvFinancialTotalCumulativeValue, tvFinancialTotalProfit, tvFinancialTotalProfitValue,
          tvFinancialTotalTitle, tvFinancialTotalTitleStandard, tvRapidProfitAnnualizedDetail,
          tvRapidProfitAnnualizedTask, tvRapidProfitAnnualizedValueTask, tvRapidProfitCoupon,
          tvRapidProfitCouponLimit, tvRapidProfitCouponMoney, tvRapidProfitDetail,
          tvRapidProfitExpectedDetail, tvRapidProfitIncomeDetail,
          tvRapidProfitInvestmentChoiceTask, tvRapidProfitInvestmentLimitTask,
          tvRapidProfitLimitDetail, tvRapidProfitLotTask, tvRapidProfitLotTaskStart,
          tvRapidProfitMoneyDetail, tvRapidProfitStateDetail, tvRapidProfitTimeDetail,
          tvRapidProfitTitleCoupon, tvRapidProfitTitleDetail, tvRapidProfitTitleTask);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its full
    // resource name, so the message identifies the missing layout id. If the id has no resource
    // name, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in line with bind's @NonNull return. Callers that must
    // tolerate an incomplete layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
