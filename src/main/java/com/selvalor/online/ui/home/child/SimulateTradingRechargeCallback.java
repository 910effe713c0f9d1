/*
 * Passes the amount typed into the demo balance popup to SimulateTradingActivity's presenter as a
 * RetrieveGoldRequestBean, and records it for analytics.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.bean.request.RetrieveGoldRequestBean;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.ChangeDemoMoneyPopup;

/**
 * Callback for the demo balance change popup.
 */
public final class SimulateTradingRechargeCallback implements ChangeDemoMoneyPopup.CallBack {
    public final SimulateTradingActivity activity;

    public SimulateTradingRechargeCallback(SimulateTradingActivity simulateTradingActivity) {
        this.activity = simulateTradingActivity;
    }

    @Override
    public final void onAmountEntered(String str) {
        // The string is passed on unparsed. With no presenter the request is skipped, but the
        // analytics event below still logs it.
        if (this.activity.mPresenter != null) {
            this.activity.mPresenter.retrieveGold(new RetrieveGoldRequestBean(str));
        }
        AnalyticsEvents.logDemoRevise(str);
    }
}
