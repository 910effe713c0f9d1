/*
 * Binds the history order list, its refresh container, month and recharge labels, a screen label,
 * and the empty-state text and frame into the fragment's fields. This binding registers no
 * listeners. Unbind guards against a repeated call, nulls the seven fields, and then lets the base
 * binding release its own.
 */
package com.selvalor.online.ui.position.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HistoryOrderFragment target;

  @UiThread
  public HistoryOrderFragment_ViewBinding(HistoryOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRvHistoryOrder = Utils.findRequiredViewAsType(source, R.id.rv_history_order, "field 'mRvHistoryOrder'", RecyclerView.class);
    target.mSrlOrderHistory = Utils.findRequiredViewAsType(source, R.id.srl_order_history, "field 'mSrlOrderHistory'", SmartRefreshLayout.class);
    // The lookup searches only the source view passed in, so reusing this id in the account
    // details layout does not clash as long as each fragment has its own view.
    target.mtvMonth = Utils.findRequiredViewAsType(source, R.id.mtv_month, "field 'mtvMonth'", TextView.class);
    target.mtvRecharge = Utils.findRequiredViewAsType(source, R.id.mtv_recharge, "field 'mtvRecharge'", TextView.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mFlPositionEmpty = Utils.findRequiredViewAsType(source, R.id.fl_position_empty, "field 'mFlPositionEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistoryOrder = null;
    target.mSrlOrderHistory = null;
    target.mtvMonth = null;
    target.mtvRecharge = null;
    target.mTvScreen = null;
    target.mTvNoData = null;
    target.mFlPositionEmpty = null;

    super.unbind();
  }
}
