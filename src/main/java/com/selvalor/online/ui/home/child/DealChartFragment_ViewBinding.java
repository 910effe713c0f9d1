/*
 * Binds three views of the deal chart fragment's layout (the K-line chart, its background
 * container and a popup frame) into the fragment's fields after the base fragment binding, and
 * nulls them again in unbind, which may be called only once.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.github.jalvitra.klinechart.KLineChartView;

public class DealChartFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DealChartFragment target;

  @UiThread
  public DealChartFragment_ViewBinding(DealChartFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
    target.mRlDealChartBg = Utils.findRequiredViewAsType(source, R.id.rl_deal_chart_bg, "field 'mRlDealChartBg'", RelativeLayout.class);
    target.flPopup = Utils.findRequiredViewAsType(source, R.id.fl_popup, "field 'flPopup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DealChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call throws at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.mKlcChart = null;
    target.mRlDealChartBg = null;
    target.flPopup = null;

    super.unbind();
  }
}
