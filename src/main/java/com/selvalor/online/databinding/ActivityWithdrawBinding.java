/*
 * Binds the views of R.layout.activity_withdraw to typed final fields. inflate builds the
 * hierarchy and hands its root to bind. bind looks up each required child id in a fixed order,
 * stops at the first one missing and throws, and otherwise passes the found views to the
 * constructor, which only stores them. Some ids are required by bind but kept in no field, so the
 * layout must contain them even though the binding never exposes them. getRoot returns the
 * LinearLayout root that every field sits under.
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
import com.selvalor.online.ui.live.liveChat.view.LiveChatCardView;
import com.coorchice.library.SuperTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor, so each inflated hierarchy needs its own
 * binding instance.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by R.id.clHedging. Each other field likewise comes from the id whose snake_case or
   * camelCase name matches it; for example, clRedEnvelopeNew comes from R.id.cl_red_envelope_new.
   */
  @NonNull
  public final ConstraintLayout clHedging;

  @NonNull
  public final ConstraintLayout clRedEnvelopeNew;

  @NonNull
  public final ConstraintLayout clWithdrawBankcard;

  @NonNull
  public final ConstraintLayout clWithdrawBankcardNo;

  /**
   * The only EditText bound here, from R.id.et_withdraw_withdrawals. The layout element must be an
   * EditText or a subclass, or the typed assignment in bind throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final EditText etWithdrawWithdrawals;

  /**
   * Typed as RoundedImageView rather than ImageView, so the layout must declare that class for
   * R.id.iv_recharge_icon.
   */
  @NonNull
  public final RoundedImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivWithdrawBalance;

  @NonNull
  public final ImageView ivWithdrawBankSwitch;

  @NonNull
  public final ImageView ivWithdrawPopupCurrency;

  /**
   * A custom view class from the ui.live.liveChat.view package, found by R.id.liveChatCardView.
   * The layout must use that exact class or a subclass.
   */
  @NonNull
  public final LiveChatCardView liveChatCardView;

  @NonNull
  public final LinearLayout llAccountSelection;

  @NonNull
  public final LinearLayout llCommission;

  /**
   * The binding sets no adapter or layout manager, so callers must supply both before the
   * RecyclerView shows any items.
   */
  @NonNull
  public final RecyclerView rvWithdrawText;

  /**
   * SuperTextView from the coorchice library; both stv_ fields require that class in the layout.
   */
  @NonNull
  public final SuperTextView stvWithdrawAllProposed;

  @NonNull
  public final SuperTextView stvWithdrawNext;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBindStatus;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCommissionValueAfter;

  @NonNull
  public final TextView tvInputError;

  @NonNull
  public final TextView tvRechargeName;

  @NonNull
  public final TextView tvRechargeNameNo;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeNew;

  @NonNull
  public final TextView tvWithdrawBalance;

  @NonNull
  public final TextView tvWithdrawBankcardNo;

  @NonNull
  public final TextView tvWithdrawContent;

  @NonNull
  public final TextView tvWithdrawHedgingContent;

  @NonNull
  public final TextView tvWithdrawHedgingTitle;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawPopupCurrency;

  @NonNull
  public final TextView tvWithdrawText;

  @NonNull
  public final TextView tvWithdrawToName;

  @NonNull
  public final TextView tvWithdrawToNameBank;

  public ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHedging, @NonNull ConstraintLayout clRedEnvelopeNew,
      @NonNull ConstraintLayout clWithdrawBankcard, @NonNull ConstraintLayout clWithdrawBankcardNo,
      @NonNull EditText etWithdrawWithdrawals, @NonNull RoundedImageView ivRechargeIcon,
      @NonNull ImageView ivWithdrawBalance, @NonNull ImageView ivWithdrawBankSwitch,
      @NonNull ImageView ivWithdrawPopupCurrency, @NonNull LiveChatCardView liveChatCardView,
      @NonNull LinearLayout llAccountSelection, @NonNull LinearLayout llCommission,
      @NonNull RecyclerView rvWithdrawText, @NonNull SuperTextView stvWithdrawAllProposed,
      @NonNull SuperTextView stvWithdrawNext, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvBindStatus, @NonNull TextView tvChange,
      @NonNull TextView tvChangeValue, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionValue, @NonNull TextView tvCommissionValueAfter,
      @NonNull TextView tvInputError, @NonNull TextView tvRechargeName,
      @NonNull TextView tvRechargeNameNo, @NonNull TextView tvRechargeNum,
      @NonNull TextView tvRedEnvelope, @NonNull TextView tvRedEnvelopeNew,
      @NonNull TextView tvWithdrawBalance, @NonNull TextView tvWithdrawBankcardNo,
      @NonNull TextView tvWithdrawContent, @NonNull TextView tvWithdrawHedgingContent,
      @NonNull TextView tvWithdrawHedgingTitle, @NonNull TextView tvWithdrawMoney,
      @NonNull TextView tvWithdrawPopupCurrency, @NonNull TextView tvWithdrawText,
      @NonNull TextView tvWithdrawToName, @NonNull TextView tvWithdrawToNameBank) {
    this.rootView = rootView;
    this.clHedging = clHedging;
    this.clRedEnvelopeNew = clRedEnvelopeNew;
    this.clWithdrawBankcard = clWithdrawBankcard;
    this.clWithdrawBankcardNo = clWithdrawBankcardNo;
    this.etWithdrawWithdrawals = etWithdrawWithdrawals;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivWithdrawBalance = ivWithdrawBalance;
    this.ivWithdrawBankSwitch = ivWithdrawBankSwitch;
    this.ivWithdrawPopupCurrency = ivWithdrawPopupCurrency;
    this.liveChatCardView = liveChatCardView;
    this.llAccountSelection = llAccountSelection;
    this.llCommission = llCommission;
    this.rvWithdrawText = rvWithdrawText;
    this.stvWithdrawAllProposed = stvWithdrawAllProposed;
    this.stvWithdrawNext = stvWithdrawNext;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBindStatus = tvBindStatus;
    this.tvChange = tvChange;
    this.tvChangeValue = tvChangeValue;
    this.tvCommission = tvCommission;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCommissionValueAfter = tvCommissionValueAfter;
    this.tvInputError = tvInputError;
    this.tvRechargeName = tvRechargeName;
    this.tvRechargeNameNo = tvRechargeNameNo;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeNew = tvRedEnvelopeNew;
    this.tvWithdrawBalance = tvWithdrawBalance;
    this.tvWithdrawBankcardNo = tvWithdrawBankcardNo;
    this.tvWithdrawContent = tvWithdrawContent;
    this.tvWithdrawHedgingContent = tvWithdrawHedgingContent;
    this.tvWithdrawHedgingTitle = tvWithdrawHedgingTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawPopupCurrency = tvWithdrawPopupCurrency;
    this.tvWithdrawText = tvWithdrawText;
    this.tvWithdrawToName = tvWithdrawToName;
    this.tvWithdrawToNameBank = tvWithdrawToNameBank;
  }

  /**
   * Returns the same LinearLayout stored at construction; every other field is a descendant of it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to form
   * LayoutParams from. Use the three-argument form when the hierarchy will go into a known
   * container.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. If it is false, parent may be null and only shapes the root's LayoutParams.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself rather than
    // parent. bind needs that root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and returns a binding holding the root and the
   * views kept as fields. Lookups search only the descendants of rootView, so rootView must be the
   * root of this layout.
   */
  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its id.
    int id;
    // Labeled block: each break leaves it with id still set to the failed lookup and falls through
    // to the throw below. Only a full pass through every check reaches the return inside.
    missingId: {
      // id is written before each lookup, never after, which is what makes the reported id match
      // the view that was not found.
      id = R.id.clHedging;
      ConstraintLayout clHedging = ViewBindings.findChildViewById(rootView, id);
      if (clHedging == null) {
        break missingId;
      }

      // Required but not stored. The same holds for fl_withdraw, ic_to_right, ivAccountNext,
      // iv_recharge_icon_no, ivWithdrawHedging, ivWithdrawHedgingNext and tv_withdraw: if any is
      // absent, binding fails, though no field exposes them.
      id = R.id.cl_recharge_popup;
      ConstraintLayout clRechargePopup = ViewBindings.findChildViewById(rootView, id);
      if (clRechargePopup == null) {
        break missingId;
      }

      // Example: if clHedging and cl_recharge_popup are found but cl_red_envelope_new is not, this
      // break fires with id = R.id.cl_red_envelope_new. The message names that id, and no later id
      // is checked even if it is also missing.
      id = R.id.cl_red_envelope_new;
      ConstraintLayout clRedEnvelopeNew = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeNew == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_bankcard;
      ConstraintLayout clWithdrawBankcard = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawBankcard == null) {
        break missingId;
      }

      id = R.id.cl_withdraw_bankcard_no;
      ConstraintLayout clWithdrawBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawBankcardNo == null) {
        break missingId;
      }

      id = R.id.et_withdraw_withdrawals;
      EditText etWithdrawWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawWithdrawals == null) {
        break missingId;
      }

      id = R.id.fl_withdraw;
      FrameLayout flWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (flWithdraw == null) {
        break missingId;
      }

      id = R.id.ic_to_right;
      ImageView icToRight = ViewBindings.findChildViewById(rootView, id);
      if (icToRight == null) {
        break missingId;
      }

      id = R.id.ivAccountNext;
      ImageView ivAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNext == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon;
      RoundedImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge_icon_no;
      ImageView ivRechargeIconNo = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeIconNo == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_balance;
      ImageView ivWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_bank_switch;
      ImageView ivWithdrawBankSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawBankSwitch == null) {
        break missingId;
      }

      id = R.id.ivWithdrawHedging;
      ImageView ivWithdrawHedging = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawHedging == null) {
        break missingId;
      }

      id = R.id.ivWithdrawHedgingNext;
      ImageView ivWithdrawHedgingNext = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawHedgingNext == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_popup_currency;
      ImageView ivWithdrawPopupCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawPopupCurrency == null) {
        break missingId;
      }

      id = R.id.liveChatCardView;
      LiveChatCardView liveChatCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveChatCardView == null) {
        break missingId;
      }

      id = R.id.llAccountSelection;
      LinearLayout llAccountSelection = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSelection == null) {
        break missingId;
      }

      id = R.id.llCommission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_text;
      RecyclerView rvWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawText == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_all_proposed;
      SuperTextView stvWithdrawAllProposed = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawAllProposed == null) {
        break missingId;
      }

      id = R.id.stv_withdraw_next;
      SuperTextView stvWithdrawNext = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawNext == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_bind_status;
      TextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_commission_value_after;
      TextView tvCommissionValueAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValueAfter == null) {
        break missingId;
      }

      id = R.id.tvInputError;
      TextView tvInputError = ViewBindings.findChildViewById(rootView, id);
      if (tvInputError == null) {
        break missingId;
      }

      id = R.id.tv_recharge_name;
      TextView tvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeName == null) {
        break missingId;
      }

      id = R.id.tv_recharge_name_no;
      TextView tvRechargeNameNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNameNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_num;
      TextView tvRechargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNum == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_new;
      TextView tvRedEnvelopeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeNew == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_balance;
      TextView tvWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bankcard_no;
      TextView tvWithdrawBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankcardNo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_content;
      TextView tvWithdrawContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawContent == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHedgingContent;
      TextView tvWithdrawHedgingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHedgingContent == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHedgingTitle;
      TextView tvWithdrawHedgingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHedgingTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_popup_currency;
      TextView tvWithdrawPopupCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPopupCurrency == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_text;
      TextView tvWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawText == null) {
        break missingId;
      }

      id = R.id.tvWithdrawToName;
      TextView tvWithdrawToName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawToNameBank;
      TextView tvWithdrawToNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawToNameBank == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextView, so
      // swapping two of them still compiles but binds fields to the wrong views. The cast requires
      // a LinearLayout root.
      return new ActivityWithdrawBinding((LinearLayout) rootView, clHedging, clRedEnvelopeNew,
          clWithdrawBankcard, clWithdrawBankcardNo, etWithdrawWithdrawals, ivRechargeIcon,
          ivWithdrawBalance, ivWithdrawBankSwitch, ivWithdrawPopupCurrency, liveChatCardView,
          llAccountSelection, llCommission, rvWithdrawText, stvWithdrawAllProposed, stvWithdrawNext,
          tvBalance, tvBalanceValue, tvBindStatus, tvChange, tvChangeValue, tvCommission,
          tvCommissionValue, tvCommissionValueAfter, tvInputError, tvRechargeName, tvRechargeNameNo,
          tvRechargeNum, tvRedEnvelope, tvRedEnvelopeNew, tvWithdrawBalance, tvWithdrawBankcardNo,
          tvWithdrawContent, tvWithdrawHedgingContent, tvWithdrawHedgingTitle, tvWithdrawMoney,
          tvWithdrawPopupCurrency, tvWithdrawText, tvWithdrawToName, tvWithdrawToNameBank);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch fails here, once, at bind time, rather than later as a null field, since
    // every field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
