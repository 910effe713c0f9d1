package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.widget.popup.UniversalPopup;

/**
 * Exit confirmation callback.
 */
public final class MarketSubscribeExitCallBack implements UniversalPopup.CallBack {
    public final MarketSubscribeActivity activity;

    public MarketSubscribeExitCallBack(MarketSubscribeActivity target) {
        this.activity = target;
    }

    /**
     * Confirming finishes the activity. Cancelling ("view notifications") leaves for the
     * subscription messages through exitChart.
     */
    @Override
    public final void onConfirm() {
        this.activity.finish();
    }

    @Override
    public final void cancel() {
        int idx;
        idx = MarketSubscribeActivity.DEFAULT_INDEX;
        this.activity.exitChart();
    }
}
