/*
 * Adapts two-argument callbacks from the trading fragments, picked by type, with fragment cast to
 * the class each case needs. Type 0 stores take-profit and stop-loss amounts and refreshes the
 * spread text. Any other type is a load-more request for older chart data, which is skipped once
 * the fragment has no more data.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.base.fragment.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.selvalor.online.utils.ResourceUtils;
/**
 * 双参数业务回调桥接
 */
public final class ChartValueFunction implements Function2 {
    public final int type;
    public final BaseFragment fragment;


    public ChartValueFunction(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                double doubleValue = ((Double) obj).doubleValue();
                Double d2 = (Double) obj2;

                DealChartHorizontalRightTradingFragment dealChartHorizontalRightTradingFragment = (DealChartHorizontalRightTradingFragment) this.fragment;
                // The first argument becomes tpAmount and the second slAmount; the first is
                // unboxed above and must be non-null, while the second may be null.
                dealChartHorizontalRightTradingFragment.slAmount = d2;
                dealChartHorizontalRightTradingFragment.tpAmount = doubleValue;
                dealChartHorizontalRightTradingFragment.updateSpreadText(dealChartHorizontalRightTradingFragment.volume);
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                Integer num2 = (Integer) obj2;
                DealChartHorizontalTradingViewFragment dealChartHorizontalTradingViewFragment = (DealChartHorizontalTradingViewFragment) this.fragment;
                // Once hasNoMoreData is set, further load-more calls do nothing.
                if (!dealChartHorizontalTradingViewFragment.hasNoMoreData) {
                    int num = dealChartHorizontalTradingViewFragment.modeLoadMore;
                    // The flag is true when the previous load was less than 500 ms ago, for
                    // example 300 ms earlier, and it is passed on to loadChartData.
                    boolean z = System.currentTimeMillis() - dealChartHorizontalTradingViewFragment.lastLoadTime < 500;
                    long j;
                    // A positive value is multiplied by 1000, for example 1700 becomes 1700000;
                    // zero or a negative value falls back to ResourceUtils.getDefaultTime().
                    if (longValue > 0) {
                        j = longValue * 1000;
                    } else {
                        j = ResourceUtils.getDefaultTime();
                    }
                    DealChartHorizontalTradingViewFragment.loadChartData(dealChartHorizontalTradingViewFragment, num, 0, z, j, num2, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
