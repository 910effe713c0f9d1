/*
 * Bundles four unrelated no-argument jobs behind one Function0, picked by type, with target cast
 * to the class each case expects. Case 0 clears the right-list selection and tells the adapter's
 * chart callback; case 1 parses a string into a Double; case 2 tears down a TradingChartView; any
 * other type asks the trading-view fragment for chart data. A mismatched target and type fails
 * with a ClassCastException when invoked.
 */
package com.selvalor.online.ui.home.child.chart;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.selvalor.online.adapter.DealChartHorizontalRightListAdapter;
import com.lib.tradingview.TradingChartView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 生命周期释放桥接
 */
public final class ChartCleanupFunction implements Function0 {
    public final int type;
    public final Object target;


    public ChartCleanupFunction(Object fragment, int i) {
        this.type = i;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:

                DealChartHorizontalRightListFragment dealChartHorizontalRightListFragment = (DealChartHorizontalRightListFragment) this.target;
                DealChartHorizontalRightListAdapter dealChartHorizontalRightListAdapter = dealChartHorizontalRightListFragment.adapter;
                if (dealChartHorizontalRightListAdapter != null) {
                    // Setting the selection and header count to -1 before notifyDataSetChanged
                    // makes the redraw show no selected row.
                    dealChartHorizontalRightListAdapter.selectedPosition = -1;
                    dealChartHorizontalRightListAdapter.setHeaderCount(-1);
                    dealChartHorizontalRightListAdapter.notifyDataSetChanged();
                    ChartUpdateFunction chartUpdateFunction = dealChartHorizontalRightListAdapter.chartCallback;
                    if (chartUpdateFunction != null) {
                        // Passing null reaches ChartUpdateFunction.invoke; for a type 0 callback
                        // this ends with the close-out button disabled, since selectedPosition is
                        // already -1 here.
                        chartUpdateFunction.invoke(null);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The leading "0" makes an empty string parse as 0.0 and a string such as ".5"
                // parse as 0.5, while "1.2" becomes "01.2" and still gives 1.2.
                return Double.parseDouble("0" + (String) this.target);
            case 2:
                TradingChartView tradingChartView = (TradingChartView) this.target;
                tradingChartView.onPause();
                tradingChartView.setTag(null);
                // Loading a blank page and clearing the tag come first, so the view drops its
                // chart page and anything keyed on the tag before it is detached.
                tradingChartView.loadUrl("about:blank");
                ViewParent parent = tradingChartView.getParent();
                // The view must leave its parent before destroy is called; the parent is assumed
                // to be a ViewGroup.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(tradingChartView);
                }
                tradingChartView.stopLoading();
                tradingChartView.getSettings().setJavaScriptEnabled(false);
                tradingChartView.clearHistory();
                tradingChartView.clearCache(true);
                tradingChartView.destroyDrawingCache();
                tradingChartView.removeAllViewsInLayout();
                tradingChartView.removeAllViews();
                tradingChartView.setWebChromeClient(null);
                tradingChartView.freeMemory();
                tradingChartView.onPause();
                // destroy runs last because the view cannot be used after it, so every other
                // cleanup call must come before.
                tradingChartView.destroy();
                return Unit.INSTANCE;
            default:
                DealChartHorizontalTradingViewFragment dealChartHorizontalTradingViewFragment = (DealChartHorizontalTradingViewFragment) this.target;
                // Requests chart data with a fixed set of arguments: 0, -1, false and two nulls.
                dealChartHorizontalTradingViewFragment.requestChartData(0, -1, false, null, null);
                return Unit.INSTANCE;
        }
    }
}
