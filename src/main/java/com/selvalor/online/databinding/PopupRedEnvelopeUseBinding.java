/*
 * Gives typed access to the views of the popup_red_envelope_use layout. The two inflate overloads
 * create the tree and delegate to bind, and bind may also be used on an existing tree. bind looks
 * up sixteen ids in a fixed order. It keeps thirteen of the views, plus the cast root, as final
 * fields. The first absent id aborts with a NullPointerException that names it. A binding is
 * produced only once every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvalor.online.R;
import com.coorchice.library.SuperTextView;

public final class PopupRedEnvelopeUseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. A root of any other type makes bind fail
   * with ClassCastException instead of returning.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  /**
   * Declared as TextView, and bind looks it up with that type, so the view with id
   * iv_popup_red_envelope_use_money must be a TextView (or subclass) in the layout.
   */
  @NonNull
  public final TextView ivPopupRedEnvelopeUseMoney;

  @NonNull
  public final TextView ivPopupRedEnvelopeUseName;

  /**
   * Also declared as TextView despite the iv prefix, matching the type bind expects for
   * iv_popup_red_envelope_use_num.
   */
  @NonNull
  public final TextView ivPopupRedEnvelopeUseNum;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPopupRedEnvelopeUseChanel;

  /**
   * A SuperTextView from the coorchice library rather than a plain TextView, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final SuperTextView tvPopupRedEnvelopeUseConfirm;

  @NonNull
  public final TextView tvRedDeductionMoney;

  @NonNull
  public final TextView tvRedDeductionMoneyTitle;

  @NonNull
  public final TextView tvRedDetailMoney;

  @NonNull
  public final TextView tvRedEnvelopeName;

  /**
   * Parameters follow the field declaration order, with rootView first. bind calls this only after
   * all sixteen lookups have returned non-null views.
   */
  public PopupRedEnvelopeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore,
      @NonNull TextView ivPopupRedEnvelopeUseMoney, @NonNull TextView ivPopupRedEnvelopeUseName,
      @NonNull TextView ivPopupRedEnvelopeUseNum, @NonNull TextView tvMore,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPopupRedEnvelopeUseChanel,
      @NonNull SuperTextView tvPopupRedEnvelopeUseConfirm, @NonNull TextView tvRedDeductionMoney,
      @NonNull TextView tvRedDeductionMoneyTitle, @NonNull TextView tvRedDetailMoney,
      @NonNull TextView tvRedEnvelopeName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPopupRedEnvelopeUseMoney = ivPopupRedEnvelopeUseMoney;
    this.ivPopupRedEnvelopeUseName = ivPopupRedEnvelopeUseName;
    this.ivPopupRedEnvelopeUseNum = ivPopupRedEnvelopeUseNum;
    this.tvMore = tvMore;
    this.tvOrder = tvOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPopupRedEnvelopeUseChanel = tvPopupRedEnvelopeUseChanel;
    this.tvPopupRedEnvelopeUseConfirm = tvPopupRedEnvelopeUseConfirm;
    this.tvRedDeductionMoney = tvRedDeductionMoney;
    this.tvRedDeductionMoneyTitle = tvRedDeductionMoneyTitle;
    this.tvRedDetailMoney = tvRedDetailMoney;
    this.tvRedEnvelopeName = tvRedEnvelopeName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. No container layout params are applied and nothing is attached, so
    // placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent, when given, only shapes the layout params, and
    // attaching happens through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_red_envelope_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static PopupRedEnvelopeUseBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching. On a break, id still identifies the view that was not
    // found, which the message after the block depends on.
    missingId: {
      // cl_red_envelope and the next id, cl_red_envelope_use_bg, must both exist, but neither is
      // stored in a field.
      id = R.id.cl_red_envelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.cl_red_envelope_use_bg;
      ConstraintLayout clRedEnvelopeUseBg = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelopeUseBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_popup_red_envelope_use_money;
      TextView ivPopupRedEnvelopeUseMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupRedEnvelopeUseMoney == null) {
        break missingId;
      }

      id = R.id.iv_popup_red_envelope_use_name;
      TextView ivPopupRedEnvelopeUseName = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupRedEnvelopeUseName == null) {
        break missingId;
      }

      id = R.id.iv_popup_red_envelope_use_num;
      TextView ivPopupRedEnvelopeUseNum = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupRedEnvelopeUseNum == null) {
        break missingId;
      }

      // tv_more is checked separately from iv_more, and both views must be present.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_chanel;
      TextView tvPopupRedEnvelopeUseChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseChanel == null) {
        break missingId;
      }

      id = R.id.tv_popup_red_envelope_use_confirm;
      SuperTextView tvPopupRedEnvelopeUseConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupRedEnvelopeUseConfirm == null) {
        break missingId;
      }

      id = R.id.tv_red_deduction_money;
      TextView tvRedDeductionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDeductionMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_deduction_money_title;
      TextView tvRedDeductionMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDeductionMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_detail_money;
      TextView tvRedDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailMoney == null) {
        break missingId;
      }

      // tv_red_envelope is required but not kept. Its absence still stops bind before
      // tv_red_envelope_name is checked.
      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_name;
      TextView tvRedEnvelopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeName == null) {
        break missingId;
      }

      return new PopupRedEnvelopeUseBinding((ConstraintLayout) rootView, ivMore,
          ivPopupRedEnvelopeUseMoney, ivPopupRedEnvelopeUseName, ivPopupRedEnvelopeUseNum, tvMore,
          tvOrder, tvOrderTitle, tvPopupRedEnvelopeUseChanel, tvPopupRedEnvelopeUseConfirm,
          tvRedDeductionMoney, tvRedDeductionMoneyTitle, tvRedDetailMoney, tvRedEnvelopeName);
    }
    // Only reachable by a break. getResourceName converts the stored numeric id into its
    // package:type/name text. The message always names the earliest missing id in lookup order;
    // for example, if iv_more and tv_order are both absent, it names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
