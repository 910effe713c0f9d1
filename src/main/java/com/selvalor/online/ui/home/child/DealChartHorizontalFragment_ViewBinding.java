/*
 * Assigns the fragment's two view fields from the given root view by id through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if either view is missing or has another type, and
 * nulls them again on unbind.
 */
package com.selvalor.online.ui.home.child;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvalor.online.R;
import com.github.jalvitra.klinechart.KLineChartView;

public class DealChartHorizontalFragment_ViewBinding implements Unbinder {
    private DealChartHorizontalFragment target;

    @UiThread
    public DealChartHorizontalFragment_ViewBinding(DealChartHorizontalFragment target, View source) {
        this.target = target;

        target.mKlcChart = Utils.findRequiredViewAsType(source, R.id.klc_chart, "field 'mKlcChart'", KLineChartView.class);
        target.mRlDealChartBg = Utils.findRequiredViewAsType(source, R.id.rl_deal_chart_bg, "field 'mRlDealChartBg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DealChartHorizontalFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKlcChart = null;
        target.mRlDealChartBg = null;

    }
}
