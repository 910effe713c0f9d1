/*
 * Receives a single value and updates one of two screens, picked by type. Type 0 refreshes the
 * right-list fragment's close controls, and the same path runs when ChartCleanupFunction clears
 * the selection with a null argument. Any other type stores the value as the trading-view
 * activity's period.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.View;

import com.selvalor.online.adapter.DealChartHorizontalRightListAdapter;
import com.lib.socket.bean.TradeBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 交易回调桥接
 */
public final class ChartUpdateFunction implements Function1 {
    public final int type;
    public final Object target;


    public ChartUpdateFunction(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TradeBean item = (TradeBean) obj;

                DealChartHorizontalRightListFragment dealChartHorizontalRightListFragment = (DealChartHorizontalRightListFragment) this.target;
                // updateCloseButton runs first, and the enabled state set below then overrides
                // stvCloseOut's enabled flag.
                dealChartHorizontalRightListFragment.updateCloseButton();
                View stvCloseOut = dealChartHorizontalRightListFragment.getMViewBind().stvCloseOut;
                DealChartHorizontalRightListAdapter dealChartHorizontalRightListAdapter = dealChartHorizontalRightListFragment.adapter;
                // The button stays disabled when there is no adapter or no selected row
                // (selectedPosition -1) and is enabled only when a row is selected.
                boolean z = false;
                if (dealChartHorizontalRightListAdapter != null) {
                    if (dealChartHorizontalRightListAdapter.selectedPosition != -1) {
                        z = true;
                    }
                }
                stvCloseOut.setEnabled(z);
                return Unit.INSTANCE;
            default:
                Integer period = (Integer) obj;

                DealChartHorizontalTradingViewActivity activity = (DealChartHorizontalTradingViewActivity) this.target;
                // The Integer is stored as is, so a null argument clears the period instead of
                // throwing.
                activity.period = period;
                return Unit.INSTANCE;
        }
    }
}
