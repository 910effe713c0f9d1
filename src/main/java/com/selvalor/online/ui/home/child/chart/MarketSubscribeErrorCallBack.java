package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.widget.popup.UniversalPopup;

/**
 * Subscribe failure callback: confirming ("view notifications") leaves for the subscription
 * messages the same way the exit button does; closing only dismisses the popup.
 */
public final class MarketSubscribeErrorCallBack implements UniversalPopup.CallBack {
    public final MarketSubscribeActivity activity;

    public MarketSubscribeErrorCallBack(MarketSubscribeActivity target) {
        this.activity = target;
    }

    @Override
    public final void onConfirm() {
        this.activity.exitChart();
    }

    @Override
    public final void cancel() {
    }
}
