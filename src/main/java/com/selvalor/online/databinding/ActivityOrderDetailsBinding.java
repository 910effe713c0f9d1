/*
 * Holds typed references to the views of the order-details layout, so a screen can reach them
 * without repeating id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. Bind
 * walks a fixed sequence of ids beneath the root and casts the root to SmartRefreshLayout partway
 * through. At the first id that yields no view it throws a NullPointerException naming that id;
 * only when every lookup succeeds does it pass the found views to the constructor. Every field is
 * final and set once, and getRoot returns the root refresh layout that hosts the rest. Four ids
 * are looked up only to require their presence and are not kept in any field.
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
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView;
import com.selvalor.online.widget.CountDownViewMinSecond;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose only required member here is getRoot. Instances come from bind,
 * directly or through inflate, or from the public constructor, which accepts any views without
 * checking that they belong to one hierarchy.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {

  /**
   * The root of the inflated hierarchy and the value getRoot returns. Bind fills it by casting the
   * view it was given, so the layout's top element must be a SmartRefreshLayout or a subclass of
   * it.
   */
  @NonNull
  public final SmartRefreshLayout rootRefreshLayout;

  /**
   * A countdown view from the app's widget package. If the layout declares a different class under
   * this id, bind fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final CountDownViewMinSecond cdvRechargeTime;

  /**
   * Declared as LinearLayout even though the ConstraintLayout fields that follow share its prefix,
   * so the layout must use LinearLayout, or a subclass, for this id.
   */
  @NonNull
  public final LinearLayout clBottom;

  /**
   * This field and the four after it are ConstraintLayouts, so code that edits their children's
   * constraints at runtime can count on that type.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clInAccount;

  @NonNull
  public final ConstraintLayout clOutAccount;

  @NonNull
  public final ConstraintLayout clSymbolFirst;

  @NonNull
  public final ConstraintLayout clSymbolSecond;

  @NonNull
  public final TextView closeMoney;

  @NonNull
  public final TextView closeTime;

  /**
   * Unlike the plain text fields around it, commission is a SuperTextView from the third-party
   * library, while tvCommission further down is a plain TextView. Changing either type in the
   * layout breaks bind for that id.
   */
  @NonNull
  public final SuperTextView commission;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final TextView currencyType;

  @NonNull
  public final TextView deductionAmount;

  @NonNull
  public final TextView exchangeRate;

  @NonNull
  public final TextView extroTipText;

  /**
   * ImageView references run from here through ivWithdrawUseCoupon. The ivFundFlow id, which bind
   * also requires, has no field in this run.
   */
  @NonNull
  public final ImageView ivBackFirst;

  @NonNull
  public final ImageView ivBackSecond;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBankcard;

  @NonNull
  public final ImageView ivCoupons;

  @NonNull
  public final ImageView ivInAccountType;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOutAccountType;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUseCoupon;

  @NonNull
  public final ImageView ivWithdraw3;

  @NonNull
  public final ImageView ivWithdraw4;

  @NonNull
  public final ImageView ivWithdrawBankcard;

  @NonNull
  public final ImageView ivWithdrawUseCoupon;

  /**
   * A chat card view from the app's own liveChat package. Like every field here it is non-null
   * once bind returns, because bind refuses to build the binding otherwise.
   */
  @NonNull
  public final LiveChatCardView liveChatCardView;

  /**
   * LinearLayout containers. The llInfo id is required by bind but is not stored; llInfoSy is.
   */
  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFundFlow;

  @NonNull
  public final LinearLayout llInfoSy;

  /**
   * llRechargeTime sits beside cdvRechargeTime, stvRechargeTime and tvRechargeTime. These are four
   * separate ids of three different types, each with its own lookup in bind.
   */
  @NonNull
  public final LinearLayout llRechargeTime;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderCreationTime;

  @NonNull
  public final TextView preferential;

  @NonNull
  public final TextView redDetailOrder;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView sl;

  /**
   * Holds the same object as rootRefreshLayout. Bind passes the cast root view into both
   * constructor slots, so anything set through one field is seen through the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView state;

  /**
   * SuperTextView references run from here through swaps. Each id must be declared with that
   * library class in the layout, because the typed lookup casts on assignment.
   */
  @NonNull
  public final SuperTextView stateWhat;

  @NonNull
  public final SuperTextView stvChat;

  @NonNull
  public final SuperTextView stvCmd;

  @NonNull
  public final SuperTextView stvCmdSecond;

  @NonNull
  public final SuperTextView stvPayAgain;

  @NonNull
  public final SuperTextView stvRechargeTime;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final SuperTextView stvWithdraw1;

  @NonNull
  public final SuperTextView stvWithdraw2;

  @NonNull
  public final SuperTextView stvWithdraw3;

  @NonNull
  public final SuperTextView stvWithdraw4;

  @NonNull
  public final SuperTextView swaps;

  /**
   * Typed ImageView although it sits among the text fields, so bind looks its id up as an
   * ImageView.
   */
  @NonNull
  public final ImageView titleSendTagBg;

  @NonNull
  public final TextView tp;

  /**
   * tvAccountTypeKey is kept, while the tvAccountTypeValue id that bind checks has no matching
   * field.
   */
  @NonNull
  public final TextView tvAccountTypeKey;

  @NonNull
  public final TextView tvBankcard;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvChat;

  /**
   * From here the fields are plain TextViews, apart from the earlier ImageView. Their order
   * matches both the constructor's parameters and the argument list in bind.
   */
  @NonNull
  public final TextView tvCloseMoney;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final TextView tvInAccountTitle;

  @NonNull
  public final TextView tvInAccountType;

  @NonNull
  public final TextView tvInAccountValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySecond;

  @NonNull
  public final TextView tvMoneyState;

  @NonNull
  public final TextView tvOpenMoney;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCreationTime;

  @NonNull
  public final TextView tvOutAccountTitle;

  @NonNull
  public final TextView tvOutAccountType;

  @NonNull
  public final TextView tvOutAccountValue;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvRedDetailOrder;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSwaps;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvUseCoupon;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeSecond;

  @NonNull
  public final TextView tvWithdrawBankcard;

  /**
   * tvWithdrawCommission and tvWithdrawCommissionAfter are two distinct ids. Bind requires both,
   * and a layout missing only the second still fails.
   */
  @NonNull
  public final TextView tvWithdrawCommission;

  @NonNull
  public final TextView tvWithdrawCommissionAfter;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawUseCoupon;

  @NonNull
  public final TextView useCoupon;

  @NonNull
  public final TextView withdrawBankcard;

  @NonNull
  public final TextView withdrawCommission;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawUseCoupon;

  public ActivityOrderDetailsBinding(@NonNull SmartRefreshLayout rootRefreshLayout,
      @NonNull CountDownViewMinSecond cdvRechargeTime, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clInAccount,
      @NonNull ConstraintLayout clOutAccount, @NonNull ConstraintLayout clSymbolFirst,
      @NonNull ConstraintLayout clSymbolSecond, @NonNull TextView closeMoney,
      @NonNull TextView closeTime, @NonNull SuperTextView commission,
      @NonNull TextView completeTime, @NonNull TextView coupons, @NonNull TextView currencyType,
      @NonNull TextView deductionAmount, @NonNull TextView exchangeRate,
      @NonNull TextView extroTipText, @NonNull ImageView ivBackFirst,
      @NonNull ImageView ivBackSecond, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBankcard, @NonNull ImageView ivCoupons,
      @NonNull ImageView ivInAccountType, @NonNull ImageView ivLiveChat,
      @NonNull ImageView ivMoney, @NonNull ImageView ivOrder, @NonNull ImageView ivOutAccountType,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivShare, @NonNull ImageView ivUseCoupon,
      @NonNull ImageView ivWithdraw3, @NonNull ImageView ivWithdraw4,
      @NonNull ImageView ivWithdrawBankcard, @NonNull ImageView ivWithdrawUseCoupon,
      @NonNull LiveChatCardView liveChatCardView, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFundFlow,
      @NonNull LinearLayout llInfoSy, @NonNull LinearLayout llRechargeTime,
      @NonNull LinearLayout llSource, @NonNull TextView openMoney, @NonNull TextView openTime,
      @NonNull TextView order, @NonNull TextView orderCreationTime,
      @NonNull TextView preferential, @NonNull TextView redDetailOrder, @NonNull TextView remark,
      @NonNull TextView sl, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView state,
      @NonNull SuperTextView stateWhat, @NonNull SuperTextView stvChat,
      @NonNull SuperTextView stvCmd, @NonNull SuperTextView stvCmdSecond,
      @NonNull SuperTextView stvPayAgain, @NonNull SuperTextView stvRechargeTime,
      @NonNull SuperTextView stvState, @NonNull SuperTextView stvWithdraw1,
      @NonNull SuperTextView stvWithdraw2, @NonNull SuperTextView stvWithdraw3,
      @NonNull SuperTextView stvWithdraw4, @NonNull SuperTextView swaps,
      @NonNull ImageView titleSendTagBg, @NonNull TextView tp, @NonNull TextView tvAccountTypeKey,
      @NonNull TextView tvBankcard,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvChat, @NonNull TextView tvCloseMoney,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCommission,
      @NonNull TextView tvCompleteTime, @NonNull TextView tvCoupons,
      @NonNull TextView tvCurrencyType, @NonNull TextView tvDeductionAmount,
      @NonNull TextView tvExchangeRate, @NonNull TextView tvInAccountTitle,
      @NonNull TextView tvInAccountType, @NonNull TextView tvInAccountValue,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneySecond, @NonNull TextView tvMoneyState,
      @NonNull TextView tvOpenMoney, @NonNull TextView tvOpenTime, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCreationTime, @NonNull TextView tvOutAccountTitle,
      @NonNull TextView tvOutAccountType, @NonNull TextView tvOutAccountValue,
      @NonNull TextView tvPreferential, @NonNull TextView tvRechargeTime,
      @NonNull TextView tvRedDetailOrder, @NonNull TextView tvRemark, @NonNull TextView tvSl,
      @NonNull TextView tvSwaps, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolSecond,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSecond, @NonNull TextView tvTp,
      @NonNull TextView tvUseCoupon, @NonNull TextView tvVolume, @NonNull TextView tvVolumeSecond,
      @NonNull TextView tvWithdrawBankcard, @NonNull TextView tvWithdrawCommission,
      @NonNull TextView tvWithdrawCommissionAfter, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawUseCoupon, @NonNull TextView useCoupon,
      @NonNull TextView withdrawBankcard, @NonNull TextView withdrawCommission,
      @NonNull TextView withdrawMoney, @NonNull TextView withdrawUseCoupon) {
    // Plain field assignments with no side effects. Their order does not matter; each parameter
    // only has to reach the field of the same name.
    this.rootRefreshLayout = rootRefreshLayout;
    this.cdvRechargeTime = cdvRechargeTime;
    this.clBottom = clBottom;
    this.clCenter = clCenter;
    this.clInAccount = clInAccount;
    this.clOutAccount = clOutAccount;
    this.clSymbolFirst = clSymbolFirst;
    this.clSymbolSecond = clSymbolSecond;
    this.closeMoney = closeMoney;
    this.closeTime = closeTime;
    this.commission = commission;
    this.completeTime = completeTime;
    this.coupons = coupons;
    this.currencyType = currencyType;
    this.deductionAmount = deductionAmount;
    this.exchangeRate = exchangeRate;
    this.extroTipText = extroTipText;
    this.ivBackFirst = ivBackFirst;
    this.ivBackSecond = ivBackSecond;
    this.ivBackground = ivBackground;
    this.ivBankcard = ivBankcard;
    this.ivCoupons = ivCoupons;
    this.ivInAccountType = ivInAccountType;
    this.ivLiveChat = ivLiveChat;
    this.ivMoney = ivMoney;
    this.ivOrder = ivOrder;
    this.ivOutAccountType = ivOutAccountType;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.ivUseCoupon = ivUseCoupon;
    this.ivWithdraw3 = ivWithdraw3;
    this.ivWithdraw4 = ivWithdraw4;
    this.ivWithdrawBankcard = ivWithdrawBankcard;
    this.ivWithdrawUseCoupon = ivWithdrawUseCoupon;
    this.liveChatCardView = liveChatCardView;
    this.llCancelOrder = llCancelOrder;
    this.llChat = llChat;
    this.llFundFlow = llFundFlow;
    this.llInfoSy = llInfoSy;
    this.llRechargeTime = llRechargeTime;
    this.llSource = llSource;
    this.openMoney = openMoney;
    this.openTime = openTime;
    this.order = order;
    this.orderCreationTime = orderCreationTime;
    this.preferential = preferential;
    this.redDetailOrder = redDetailOrder;
    this.remark = remark;
    this.sl = sl;
    // In bind's call this slot receives the same cast root view as the first parameter.
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.stateWhat = stateWhat;
    this.stvChat = stvChat;
    this.stvCmd = stvCmd;
    this.stvCmdSecond = stvCmdSecond;
    this.stvPayAgain = stvPayAgain;
    this.stvRechargeTime = stvRechargeTime;
    this.stvState = stvState;
    this.stvWithdraw1 = stvWithdraw1;
    this.stvWithdraw2 = stvWithdraw2;
    this.stvWithdraw3 = stvWithdraw3;
    this.stvWithdraw4 = stvWithdraw4;
    this.swaps = swaps;
    this.titleSendTagBg = titleSendTagBg;
    this.tp = tp;
    this.tvAccountTypeKey = tvAccountTypeKey;
    this.tvBankcard = tvBankcard;
    this.tvCancelOrder = tvCancelOrder;
    this.tvChat = tvChat;
    this.tvCloseMoney = tvCloseMoney;
    this.tvCloseTime = tvCloseTime;
    this.tvCommission = tvCommission;
    this.tvCompleteTime = tvCompleteTime;
    this.tvCoupons = tvCoupons;
    this.tvCurrencyType = tvCurrencyType;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvExchangeRate = tvExchangeRate;
    this.tvInAccountTitle = tvInAccountTitle;
    this.tvInAccountType = tvInAccountType;
    this.tvInAccountValue = tvInAccountValue;
    this.tvMoney = tvMoney;
    this.tvMoneySecond = tvMoneySecond;
    this.tvMoneyState = tvMoneyState;
    this.tvOpenMoney = tvOpenMoney;
    this.tvOpenTime = tvOpenTime;
    this.tvOrder = tvOrder;
    this.tvOrderCreationTime = tvOrderCreationTime;
    this.tvOutAccountTitle = tvOutAccountTitle;
    this.tvOutAccountType = tvOutAccountType;
    this.tvOutAccountValue = tvOutAccountValue;
    this.tvPreferential = tvPreferential;
    this.tvRechargeTime = tvRechargeTime;
    this.tvRedDetailOrder = tvRedDetailOrder;
    this.tvRemark = tvRemark;
    this.tvSl = tvSl;
    this.tvSwaps = tvSwaps;
    this.tvSymbol = tvSymbol;
    this.tvSymbolSecond = tvSymbolSecond;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTp = tvTp;
    this.tvUseCoupon = tvUseCoupon;
    this.tvVolume = tvVolume;
    this.tvVolumeSecond = tvVolumeSecond;
    this.tvWithdrawBankcard = tvWithdrawBankcard;
    this.tvWithdrawCommission = tvWithdrawCommission;
    this.tvWithdrawCommissionAfter = tvWithdrawCommissionAfter;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawUseCoupon = tvWithdrawUseCoupon;
    this.useCoupon = useCoupon;
    this.withdrawBankcard = withdrawBankcard;
    this.withdrawCommission = withdrawCommission;
    this.withdrawMoney = withdrawMoney;
    this.withdrawUseCoupon = withdrawUseCoupon;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind was given. A caller that inflated
   * without attaching must still add this view to a parent or pass it to setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootRefreshLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. It delegates
   * with attachToParent false, so the null parent is never dereferenced.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the order-details layout and binds it. A non-null parent lets the inflater build
   * layout parameters suited to that parent's type, even when the view is not attached. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below. With
    // attachToRoot true the inflater would return the parent rather than the layout's own root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the value handed to bind. With parent null and
      // attachToParent true, this line throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, and by then the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView in a fixed order and builds the binding, or throws
   * naming the first id that found nothing. For example, if both clBottom and state are absent,
   * the message names clBottom, because its lookup runs earlier and the block is left at once.
   * rootView must be the layout's own root: it is cast to SmartRefreshLayout, and the lookups
   * search only its descendants.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labelled block. Each failed lookup breaks out with id still holding the id just tried, which
    // skips the return and falls through to the exception below. The label shares its name with
    // the String declared after the block; Java allows this because labels have their own
    // namespace.
    missingId: {
      id = R.id.cdvRechargeTime;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. If rootView is not a ViewGroup it returns
      // null, so the exception names cdvRechargeTime. The generic result is cast to the declared
      // local type on assignment, so a view of the wrong class throws ClassCastException here
      // instead of taking the missing-view path.
      CountDownViewMinSecond cdvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      // A null result means the inflated layout, including whichever resource variant was chosen
      // for the current configuration, has no view with this id. This check and every one after it
      // make each listed view mandatory.
      if (cdvRechargeTime == null) {
        break missingId;
      }

      id = R.id.clBottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.clInAccount;
      ConstraintLayout clInAccount = ViewBindings.findChildViewById(rootView, id);
      if (clInAccount == null) {
        break missingId;
      }

      id = R.id.clOutAccount;
      ConstraintLayout clOutAccount = ViewBindings.findChildViewById(rootView, id);
      if (clOutAccount == null) {
        break missingId;
      }

      id = R.id.clSymbolFirst;
      ConstraintLayout clSymbolFirst = ViewBindings.findChildViewById(rootView, id);
      if (clSymbolFirst == null) {
        break missingId;
      }

      id = R.id.clSymbolSecond;
      ConstraintLayout clSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (clSymbolSecond == null) {
        break missingId;
      }

      id = R.id.closeMoney;
      TextView closeMoney = ViewBindings.findChildViewById(rootView, id);
      if (closeMoney == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      // Typed as SuperTextView to match the field, so the layout must declare that class under
      // this id.
      id = R.id.commission;
      SuperTextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.completeTime;
      TextView completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.currencyType;
      TextView currencyType = ViewBindings.findChildViewById(rootView, id);
      if (currencyType == null) {
        break missingId;
      }

      id = R.id.deductionAmount;
      TextView deductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductionAmount == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.extroTipText;
      TextView extroTipText = ViewBindings.findChildViewById(rootView, id);
      if (extroTipText == null) {
        break missingId;
      }

      // flState is fetched and null-checked like the others, so its absence aborts bind. The local
      // is not passed to the constructor, and no field exposes it.
      id = R.id.flState;
      FrameLayout flState = ViewBindings.findChildViewById(rootView, id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.ivBackFirst;
      ImageView ivBackFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFirst == null) {
        break missingId;
      }

      id = R.id.ivBackSecond;
      ImageView ivBackSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSecond == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBankcard;
      ImageView ivBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcard == null) {
        break missingId;
      }

      id = R.id.ivCoupons;
      ImageView ivCoupons = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupons == null) {
        break missingId;
      }

      // ivFundFlow is required here but not stored. Code that needs it must look it up again from
      // getRoot.
      id = R.id.ivFundFlow;
      ImageView ivFundFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFundFlow == null) {
        break missingId;
      }

      id = R.id.ivInAccountType;
      ImageView ivInAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivInAccountType == null) {
        break missingId;
      }

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivOutAccountType;
      ImageView ivOutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivOutAccountType == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivUseCoupon;
      ImageView ivUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivUseCoupon == null) {
        break missingId;
      }

      id = R.id.ivWithdraw3;
      ImageView ivWithdraw3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw3 == null) {
        break missingId;
      }

      id = R.id.ivWithdraw4;
      ImageView ivWithdraw4 = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw4 == null) {
        break missingId;
      }

      id = R.id.ivWithdrawBankcard;
      ImageView ivWithdrawBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawBankcard == null) {
        break missingId;
      }

      id = R.id.ivWithdrawUseCoupon;
      ImageView ivWithdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawUseCoupon == null) {
        break missingId;
      }

      // The app's own LiveChatCardView must be the class declared for this id. Any other class
      // fails the typed assignment with ClassCastException rather than reaching the null check.
      id = R.id.liveChatCardView;
      LiveChatCardView liveChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCardView == null) {
        break missingId;
      }

      id = R.id.llCancelOrder;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llFundFlow;
      LinearLayout llFundFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFundFlow == null) {
        break missingId;
      }

      // llInfo is checked for presence only; llInfoSy, looked up next, is the one kept in a field.
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llInfoSy;
      LinearLayout llInfoSy = ViewBindings.findChildViewById(rootView, id);
      if (llInfoSy == null) {
        break missingId;
      }

      // An id missing from only some layout variants passes bind in one configuration and throws
      // in another. Every variant therefore has to carry every id listed in this block.
      id = R.id.llRechargeTime;
      LinearLayout llRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeTime == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.openMoney;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.openTime;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.orderCreationTime;
      TextView orderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreationTime == null) {
        break missingId;
      }

      id = R.id.preferential;
      TextView preferential = ViewBindings.findChildViewById(rootView, id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.redDetailOrder;
      TextView redDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (redDetailOrder == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, after sl and before state. A root that is
      // not a SmartRefreshLayout throws ClassCastException here only when every earlier lookup
      // succeeded; if one of them failed, the missing-view exception comes first. The same object
      // later fills both the rootRefreshLayout and refreshLayout slots.
      SmartRefreshLayout rootRefreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast, which changes no state, so id goes on recording the id
      // being tried.
      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateWhat;
      SuperTextView stateWhat = ViewBindings.findChildViewById(rootView, id);
      if (stateWhat == null) {
        break missingId;
      }

      id = R.id.stvChat;
      SuperTextView stvChat = ViewBindings.findChildViewById(rootView, id);
      if (stvChat == null) {
        break missingId;
      }

      id = R.id.stvCmd;
      SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
      if (stvCmd == null) {
        break missingId;
      }

      id = R.id.stvCmdSecond;
      SuperTextView stvCmdSecond = ViewBindings.findChildViewById(rootView, id);
      if (stvCmdSecond == null) {
        break missingId;
      }

      id = R.id.stvPayAgain;
      SuperTextView stvPayAgain = ViewBindings.findChildViewById(rootView, id);
      if (stvPayAgain == null) {
        break missingId;
      }

      // stvRechargeTime is a SuperTextView, while the tvRechargeTime looked up later is a plain
      // TextView. Each lookup's type must match the class declared for its own id.
      id = R.id.stvRechargeTime;
      SuperTextView stvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (stvRechargeTime == null) {
        break missingId;
      }

      id = R.id.stvState;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.stvWithdraw1;
      SuperTextView stvWithdraw1 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw1 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw2;
      SuperTextView stvWithdraw2 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw2 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw3;
      SuperTextView stvWithdraw3 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw3 == null) {
        break missingId;
      }

      id = R.id.stvWithdraw4;
      SuperTextView stvWithdraw4 = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdraw4 == null) {
        break missingId;
      }

      id = R.id.swaps;
      SuperTextView swaps = ViewBindings.findChildViewById(rootView, id);
      if (swaps == null) {
        break missingId;
      }

      id = R.id.titleSendTagBg;
      ImageView titleSendTagBg = ViewBindings.findChildViewById(rootView, id);
      if (titleSendTagBg == null) {
        break missingId;
      }

      id = R.id.tp;
      TextView tp = ViewBindings.findChildViewById(rootView, id);
      if (tp == null) {
        break missingId;
      }

      id = R.id.tvAccountTypeKey;
      TextView tvAccountTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeKey == null) {
        break missingId;
      }

      // tvAccountTypeValue must exist, but unlike tvAccountTypeKey it is not passed on to the
      // constructor.
      id = R.id.tvAccountTypeValue;
      TextView tvAccountTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeValue == null) {
        break missingId;
      }

      id = R.id.tvBankcard;
      TextView tvBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcard == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCloseMoney;
      TextView tvCloseMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMoney == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      // Looked up as a plain TextView, separate from the SuperTextView found under the commission
      // id.
      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvCoupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tvDeductionAmount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tvExchangeRate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tvInAccountTitle;
      TextView tvInAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvInAccountType;
      TextView tvInAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountType == null) {
        break missingId;
      }

      id = R.id.tvInAccountValue;
      TextView tvInAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInAccountValue == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneySecond;
      TextView tvMoneySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySecond == null) {
        break missingId;
      }

      id = R.id.tvMoneyState;
      TextView tvMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyState == null) {
        break missingId;
      }

      id = R.id.tvOpenMoney;
      TextView tvOpenMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMoney == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCreationTime;
      TextView tvOrderCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreationTime == null) {
        break missingId;
      }

      id = R.id.tvOutAccountTitle;
      TextView tvOutAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvOutAccountType;
      TextView tvOutAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountType == null) {
        break missingId;
      }

      id = R.id.tvOutAccountValue;
      TextView tvOutAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAccountValue == null) {
        break missingId;
      }

      id = R.id.tvPreferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tvRedDetailOrder;
      TextView tvRedDetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailOrder == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      // tvSwaps is a TextView while swaps above is a SuperTextView. Bind needs both ids present,
      // each with its own type.
      id = R.id.tvSwaps;
      TextView tvSwaps = ViewBindings.findChildViewById(rootView, id);
      if (tvSwaps == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolSecond;
      TextView tvSymbolSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tvUseCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tvVolumeSecond;
      TextView tvVolumeSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeSecond == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankcard;
      TextView tvWithdrawBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankcard == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommission;
      TextView tvWithdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommission == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCommissionAfter;
      TextView tvWithdrawCommissionAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCommissionAfter == null) {
        break missingId;
      }

      // The withdraw lookups come in TextView pairs, one with the tv prefix and one without, for
      // example tvWithdrawMoney and withdrawMoney. Each id of a pair is checked on its own.
      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdrawUseCoupon;
      TextView tvWithdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawUseCoupon == null) {
        break missingId;
      }

      id = R.id.useCoupon;
      TextView useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      id = R.id.withdrawBankcard;
      TextView withdrawBankcard = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBankcard == null) {
        break missingId;
      }

      id = R.id.withdrawCommission;
      TextView withdrawCommission = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCommission == null) {
        break missingId;
      }

      id = R.id.withdrawMoney;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      // The last required id. Reaching the return below means every lookup in the block succeeded.
      id = R.id.withdrawUseCoupon;
      TextView withdrawUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (withdrawUseCoupon == null) {
        break missingId;
      }

      // The first argument casts rootView again, and the refreshLayout slot receives the local
      // cast earlier, so both refer to the root. The argument order must follow the constructor's
      // parameter list. The four presence-only locals are left out of the call.
      return new ActivityOrderDetailsBinding((SmartRefreshLayout) rootView, cdvRechargeTime,
          clBottom, clCenter, clInAccount, clOutAccount, clSymbolFirst, clSymbolSecond, closeMoney,
          closeTime, commission, completeTime, coupons, currencyType, deductionAmount, exchangeRate,
          extroTipText, ivBackFirst, ivBackSecond, ivBackground, ivBankcard, ivCoupons,
          ivInAccountType, ivLiveChat, ivMoney, ivOrder, ivOutAccountType, ivRefresh, ivShare,
          ivUseCoupon, ivWithdraw3, ivWithdraw4, ivWithdrawBankcard, ivWithdrawUseCoupon,
          liveChatCardView, llCancelOrder, llChat, llFundFlow, llInfoSy, llRechargeTime, llSource,
          openMoney, openTime, order, orderCreationTime, preferential, redDetailOrder, remark, sl,
          rootRefreshLayout, state, stateWhat, stvChat, stvCmd, stvCmdSecond, stvPayAgain,
          stvRechargeTime, stvState, stvWithdraw1, stvWithdraw2, stvWithdraw3, stvWithdraw4, swaps,
          titleSendTagBg, tp, tvAccountTypeKey, tvBankcard, tvCancelOrder,
          tvChat, tvCloseMoney, tvCloseTime, tvCommission, tvCompleteTime, tvCoupons, tvCurrencyType,
          tvDeductionAmount, tvExchangeRate, tvInAccountTitle, tvInAccountType, tvInAccountValue,
          tvMoney, tvMoneySecond, tvMoneyState, tvOpenMoney, tvOpenTime, tvOrder, tvOrderCreationTime,
          tvOutAccountTitle, tvOutAccountType, tvOutAccountValue, tvPreferential, tvRechargeTime,
          tvRedDetailOrder, tvRemark, tvSl, tvSwaps, tvSymbol, tvSymbolSecond, tvTitle,
          tvTitleSecond, tvTp, tvUseCoupon, tvVolume, tvVolumeSecond, tvWithdrawBankcard,
          tvWithdrawCommission, tvWithdrawCommissionAfter, tvWithdrawMoney, tvWithdrawUseCoupon,
          useCoupon, withdrawBankcard, withdrawCommission, withdrawMoney, withdrawUseCoupon);
    }
    // Reached only by a break, so id is the one whose lookup returned null. getResourceName turns
    // that integer into its full resource name of package, type and entry, which is easier to
    // trace in a crash report than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. A layout that
    // lacks any listed id fails here, at bind time, rather than leaving a null field for later
    // code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
