/*
 * Wires the views of the red envelope detail screen into fields of a RedEnvelopeDetailActivity and
 * connects the coupon image to the activity's no-argument click handler. The constructor runs once
 * on the UI thread. It lets the base binding bind first, then looks up each view by id in the
 * source view and assigns it to the activity. Any missing id or wrongly typed view fails with an
 * exception at that point. unbind can run only once: it clears each field and the click listener,
 * then hands over to the base class.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;
import com.coorchice.library.SuperTextView;

public class RedEnvelopeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields get filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private RedEnvelopeDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view that received it.
   */
  private View viewIvUseCoupon;

  @UiThread
  public RedEnvelopeDetailActivity_ViewBinding(final RedEnvelopeDetailActivity target,
      View source) {
    // The base binding runs first, so its views are bound before this class's.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source. A layout edit that removes or renames a view therefore fails at bind time, not later
    // as a null field.
    target.mTvRedDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_title, "field 'mTvRedDetailTitle'", TextView.class);
    target.mTvRedDetailState = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_state, "field 'mTvRedDetailState'", TextView.class);
    target.mTvRedDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_order, "field 'mTvRedDetailOrder'", TextView.class);
    target.mTvRedDeductionMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_deduction_money, "field 'mTvRedDeductionMoney'", TextView.class);
    target.mTvUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon, "field 'mTvUseCoupon'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // This id and the one for mTime come from library R classes rather than the app's own. The
    // lookup still searches source, so the inflated layout must carry those same ids.
    target.mMoney = Utils.findRequiredViewAsType(source, com.lib.turms.R.id.money, "field 'mMoney'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'mTime'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDeductionOrder = Utils.findRequiredViewAsType(source, R.id.tv_deduction_order, "field 'mTvDeductionOrder'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.order, "field 'mOrder'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mSymbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'mSymbol'", TextView.class);
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'mTvSymbol'", TextView.class);
    target.mHand = Utils.findRequiredViewAsType(source, R.id.hand, "field 'mHand'", TextView.class);
    target.mTvHand = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'mTvHand'", TextView.class);
    target.mTpSl = Utils.findRequiredViewAsType(source, R.id.tpSl, "field 'mTpSl'", TextView.class);
    target.mTvTpSl = Utils.findRequiredViewAsType(source, R.id.tv_tpSl, "field 'mTvTpSl'", TextView.class);
    target.mCommission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'mCommission'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mCloseTime = Utils.findRequiredViewAsType(source, R.id.closeTime, "field 'mCloseTime'", TextView.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_closeTime, "field 'mTvCloseTime'", TextView.class);
    // Must be a SuperTextView, not a plain TextView. A view of another class under this id makes
    // the lookup throw.
    target.mStvState = Utils.findRequiredViewAsType(source, R.id.stv_state, "field 'mStvState'", SuperTextView.class);
    target.mClOrder = Utils.findRequiredViewAsType(source, R.id.cl_order, "field 'mClOrder'", ConstraintLayout.class);
    // Looked up as a plain View first because it serves both the field and the click handler. The
    // message names both uses in case the id is missing.
    viewIvUseCoupon = Utils.findRequiredView(source, R.id.iv_use_coupon, "field 'mIvUseCoupon' and method 'onViewClicked'");
    target.mIvUseCoupon = Utils.castView(viewIvUseCoupon, R.id.iv_use_coupon, "field 'mIvUseCoupon'", ImageView.class);
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the previous one. A double tap therefore runs onViewClicked once.
    viewIvUseCoupon.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields, which makes any further
    // call fail fast.
    RedEnvelopeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRedDetailTitle = null;
    target.mTvRedDetailState = null;
    target.mTvRedDetailOrder = null;
    target.mTvRedDeductionMoney = null;
    target.mTvUseCoupon = null;
    target.mType = null;
    target.mTvType = null;
    target.mName = null;
    target.mTvName = null;
    target.mMoney = null;
    target.mTvMoney = null;
    target.mTime = null;
    target.mTvTime = null;
    target.mTvDeductionOrder = null;
    target.mOrder = null;
    target.mTvOrder = null;
    target.mSymbol = null;
    target.mTvSymbol = null;
    target.mHand = null;
    target.mTvHand = null;
    target.mTpSl = null;
    target.mTvTpSl = null;
    target.mCommission = null;
    target.mTvCommission = null;
    target.mCloseTime = null;
    target.mTvCloseTime = null;
    target.mStvState = null;
    target.mClOrder = null;
    target.mIvUseCoupon = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    viewIvUseCoupon.setOnClickListener(null);
    viewIvUseCoupon = null;

    // Base cleanup runs last, the reverse of the constructor, which bound the base first.
    super.unbind();
  }
}
