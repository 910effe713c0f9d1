/*
 * Reacts to confirmation of the expired-demo popup by asking SimulateTradingActivity's presenter
 * to create a demo account, then logs the activation analytics event.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.DemoExpiredPopup;

/**
 * Callback for the expired demo account popup.
 */
public final class DemoExpiredCallback implements DemoExpiredPopup.CallBack {
    public final SimulateTradingActivity activity;

    public DemoExpiredCallback(SimulateTradingActivity simulateTradingActivity) {
        this.activity = simulateTradingActivity;
    }

    @Override
    public final void onConfirm() {
        if (this.activity.mPresenter != null) {
            this.activity.mPresenter.createDemo();
        }
        // Logged even when the presenter is null and no demo is created.
        AnalyticsEvents.logDemoPopActivation();
    }
}
