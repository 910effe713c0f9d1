/*
 * Turns clicks on the trading panel into fragment actions, one per type. Type 0 opens the
 * trading-view dialog, types 1 and 2 set dealType to 1 or 0 and then open a position, types 3 and
 * 4 adjust the amount up or down by one step, and any other type opens the amount popup.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.View;

/*
 * OnClickListener 包装拆包
 */
public final class TradingClickListener implements View.OnClickListener {
    public final int type;
    public final DealChartHorizontalRightTradingFragment fragment;


    /**
     * The fragment comes first and the type second; a single fragment can back several listeners
     * that differ only in type.
     */
    public TradingClickListener(DealChartHorizontalRightTradingFragment target, int i) {
        this.type = i;
        this.fragment = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DealChartHorizontalRightTradingFragment fragment = this.fragment;
                fragment.showTradingViewDialog();
                return;
            case 1:
                DealChartHorizontalRightTradingFragment fragment2 = this.fragment;
                // dealType is assigned before openPositionClick, so the call runs with the
                // updated value.
                fragment2.dealType = 1;
                fragment2.openPositionClick();
                return;
            case 2:
                DealChartHorizontalRightTradingFragment fragment3 = this.fragment;
                fragment3.dealType = 0;
                fragment3.openPositionClick();
                return;
            case 3:
                DealChartHorizontalRightTradingFragment fragment4 = this.fragment;
                // adjustAmount gets a step of 1, with true here and false for type 4.
                fragment4.adjustAmount(1, true);
                return;
            case 4:
                DealChartHorizontalRightTradingFragment fragment5 = this.fragment;
                fragment5.adjustAmount(1, false);
                return;
            default:
                DealChartHorizontalRightTradingFragment fragment6 = this.fragment;
                fragment6.showAmountPopup();
                return;
        }
    }
}
