/*
 * Forwards the amount typed in the demo-funds popup to the trading-view activity's presenter as a
 * RetrieveGoldRequestBean and logs the same amount as an analytics event.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.bean.request.RetrieveGoldRequestBean;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup;

/**
 * 调整演示资金回调
 */
public final class DemoMoneyCallBack implements ChangeDemoMoneyPopup.CallBack {
    public final DealChartHorizontalTradingViewActivity activity;

    public DemoMoneyCallBack(DealChartHorizontalTradingViewActivity target) {
        this.activity = target;
    }

    @Override
    public final void onAmountEntered(String amount) {
        this.activity.mPresenter.loadRetrieveGold(new RetrieveGoldRequestBean(amount));
        AnalyticsEvents.logDemoRevise(amount);
    }
}
