/*
 * Routes a click to one of two targets by type: type 0 runs the right-list fragment's
 * close-position handler, and any other type hands the clicked view to the trading-view activity's
 * onViewClicked.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.View;

/**
 * OnClickListener 包装拆包
 */
public final class ChartClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;


    /**
     * target must be a DealChartHorizontalRightListFragment for type 0 and a
     * DealChartHorizontalTradingViewActivity otherwise, or onClick throws on the cast.
     */
    public ChartClickListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DealChartHorizontalRightListFragment.onClosePositionClick((DealChartHorizontalRightListFragment) this.target);
                break;
            default:
                ((DealChartHorizontalTradingViewActivity) this.target).onViewClicked(view);
                break;
        }
    }
}
