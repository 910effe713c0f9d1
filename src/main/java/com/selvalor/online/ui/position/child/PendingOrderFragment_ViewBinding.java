/*
 * Finds five views of a PendingOrderFragment's layout and stores them in the fragment's fields:
 * its list, its empty state, its pull-to-refresh container and its loading indicator. No click
 * handlers are attached. unbind clears the fields in the same order and then lets the base binding
 * unbind.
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
import com.wang.avi.AVLoadingIndicatorView;

public class PendingOrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PendingOrderFragment target;

  @UiThread
  public PendingOrderFragment_ViewBinding(PendingOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field, so the fragment's
    // layout must define all five.
    target.mRvPendingOrder = Utils.findRequiredViewAsType(source, R.id.rv_pending_order, "field 'mRvPendingOrder'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.mLlPendingOrderEmpty = Utils.findRequiredViewAsType(source, R.id.ll_pending_order_empty, "field 'mLlPendingOrderEmpty'", FrameLayout.class);
    target.mSrlPendingOrder = Utils.findRequiredViewAsType(source, R.id.srl_pending_order, "field 'mSrlPendingOrder'", SmartRefreshLayout.class);
    target.aviPosition = Utils.findRequiredViewAsType(source, R.id.avi_position, "field 'aviPosition'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    PendingOrderFragment target = this.target;
    // target doubles as the unbound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPendingOrder = null;
    target.mTvNoData = null;
    target.mLlPendingOrderEmpty = null;
    target.mSrlPendingOrder = null;
    target.aviPosition = null;

    super.unbind();
  }
}
