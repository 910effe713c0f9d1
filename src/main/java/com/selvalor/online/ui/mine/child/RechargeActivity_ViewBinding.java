/*
 * Binds the recharge screen's views into RechargeActivity: two RecyclerViews, four TextViews and a
 * ConstraintLayout, all looked up by id in the constructor. No listeners are attached, so unbind
 * only nulls these seven fields before calling the base unbind. A second unbind throws.
 */
package com.selvalor.online.ui.mine.child;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeActivity target;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has the wrong class, so a layout mismatch fails at bind time.
    target.mRvRechargePopular = Utils.findRequiredViewAsType(source, R.id.rv_recharge_popular, "field 'mRvRechargePopular'", RecyclerView.class);
    target.mRvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'mRvRecharge'", RecyclerView.class);
    target.mTvRechargeLimit = Utils.findRequiredViewAsType(source, R.id.tv_recharge_limit, "field 'mTvRechargeLimit'", TextView.class);
    target.mTtRechargePopular = Utils.findRequiredViewAsType(source, R.id.tt_recharge_popular, "field 'mTtRechargePopular'", TextView.class);
    target.mClRechargePopular = Utils.findRequiredViewAsType(source, R.id.cl_recharge_popular, "field 'mClRechargePopular'", ConstraintLayout.class);
    target.mTtRecharge = Utils.findRequiredViewAsType(source, R.id.tt_recharge, "field 'mTtRecharge'", TextView.class);
    // Typed only as TextView here, so any TextView subclass at this id passes the check.
    target.mStvRechargeLimit = Utils.findRequiredViewAsType(source, R.id.stv_recharge_limit, "field 'mStvRechargeLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // The activity is read into a local and cleared first, so a repeated call fails here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRechargePopular = null;
    target.mRvRecharge = null;
    target.mTvRechargeLimit = null;
    target.mTtRechargePopular = null;
    target.mClRechargePopular = null;
    target.mTtRecharge = null;
    target.mStvRechargeLimit = null;

    // The base unbind runs after this subclass's fields are nulled.
    super.unbind();
  }
}
