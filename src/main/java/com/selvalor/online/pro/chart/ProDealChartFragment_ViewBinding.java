/*
 * Binds the deal chart fragment's K-line chart, its background layout and a plain view into the
 * fragment's fields, and nulls them again on unbind. No click listeners are attached, so unbind
 * only clears fields and then defers to the base fragment binding.
 */
package com.selvalor.online.pro.chart;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.selvalor.online.base.fragment.BaseFragment_ViewBinding;
import com.github.jalvitra.klinechart.KLineChartView;

public class ProDealChartFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ProDealChartFragment target;

    @UiThread
    public ProDealChartFragment_ViewBinding(ProDealChartFragment target, View source) {
        super(target, source);

        this.target = target;

        // The typed lookup throws if the layout lacks this id or uses another chart class, so the
        // fragment never holds a null chart between binding and unbind.
        target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
        target.mRlDealChartBg = Utils.findRequiredViewAsType(source, R.id.rl_deal_chart_bg, "field 'mRlDealChartBg'", RelativeLayout.class);
        target.mViewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'");
    }

    @Override
    public void unbind() {
        ProDealChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKlcChart = null;
        target.mRlDealChartBg = null;
        target.mViewEmpty = null;

        super.unbind();
    }
}
