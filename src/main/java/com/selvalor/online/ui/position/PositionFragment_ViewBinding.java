/*
 * Binds PositionFragment's views by resource id on top of the base fragment binding and sends
 * clicks on three views to the fragment's onViewClicked. The superclass binds first in the
 * constructor and unbinds last in unbind, so this subclass's state is set up and torn down within
 * the base binding's lifetime. The three View fields keep the clickable views so that unbind can
 * detach their listeners. The view with id fl_position has no fragment field and is referenced
 * only here.
 */
package com.selvalor.online.ui.position;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;

public class PositionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PositionFragment target;

  /**
   * view, view2 and view3 hold the three clickable views until unbind detaches their listeners.
   */
  private View view;

  private View view2;

  private View view3;

  @UiThread
  public PositionFragment_ViewBinding(final PositionFragment target, View source) {
    super(target, source);

    this.target = target;

    // This local shadows the field of the same name, which is why the first clickable view is
    // stored with this.view.
    View view;
    target.mClPosition = Utils.findRequiredViewAsType(source, R.id.cl_position, "field 'mClPosition'", ConstraintLayout.class);
    // The view is looked up and cast in two steps because it is needed both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.stv_position_profit, "field 'mStvPositionProfit' and method 'onViewClicked'");
    target.mStvPositionProfit = Utils.castView(view, R.id.stv_position_profit, "field 'mStvPositionProfit'", SuperTextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVpPosition = Utils.findRequiredViewAsType(source, R.id.vp_position, "field 'mVpPosition'", ViewPager.class);
    target.mIvPositionProfit = Utils.findRequiredViewAsType(source, R.id.iv_position_profit, "field 'mIvPositionProfit'", ImageView.class);
    target.mTvPositionType = Utils.findRequiredViewAsType(source, R.id.tv_position_type, "field 'mTvPositionType'", TextView.class);
    target.mTvPositionSwitch = Utils.findRequiredViewAsType(source, R.id.tv_position_switch, "field 'mTvPositionSwitch'", TextView.class);
    // No cast here, because mViewPositionPopup is typed as a plain View.
    target.mViewPositionPopup = Utils.findRequiredView(source, R.id.view_position_popup, "field 'mViewPositionPopup'");
    target.mIvRiskArrow = Utils.findRequiredViewAsType(source, R.id.iv_risk_arrow, "field 'mIvRiskArrow'", ImageView.class);
    target.mClRisk = Utils.findRequiredViewAsType(source, R.id.cl_risk, "field 'mClRisk'", ConstraintLayout.class);
    target.mTvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'mTvRisk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_risk, "field 'mStvRisk' and method 'onViewClicked'");
    target.mStvRisk = Utils.castView(view, R.id.stv_risk, "field 'mStvRisk'", SuperTextView.class);
    view2 = view;
    // The debouncing listener filters rapid repeat clicks before passing one on to the shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlTopPosition = Utils.findRequiredViewAsType(source, R.id.fl_top_position, "field 'mFlTopPosition'", FrameLayout.class);
    target.mTvPositionExchange = Utils.findRequiredViewAsType(source, R.id.tv_position_exchange, "field 'mTvPositionExchange'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // This view only gets a listener, so the description names just the method and view3 is its
    // sole holder.
    view = Utils.findRequiredView(source, R.id.fl_position, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PositionFragment target = this.target;
    // A second call to unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClPosition = null;
    target.mStvPositionProfit = null;
    target.mVpPosition = null;
    target.mIvPositionProfit = null;
    target.mTvPositionType = null;
    target.mTvPositionSwitch = null;
    target.mViewPositionPopup = null;
    target.mIvRiskArrow = null;
    target.mClRisk = null;
    target.mTvRisk = null;
    target.mStvRisk = null;
    target.mFlTopPosition = null;
    target.mTvPositionExchange = null;
    target.tabLayout = null;

    // These refer to the fields, which still hold the views after the fragment's own references
    // have been nulled.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    // The base binding unbinds after this class has released everything it set up.
    super.unbind();
  }
}
