/*
 * On confirmation of the subscribe popup, the market-subscribe activity's submit button is updated
 * with true; cancel does nothing.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.widget.popup.UniversalPopup;

/**
 * Subscribe confirmation callback.
 */
public final class MarketSubscribeConfirmCallBack implements UniversalPopup.CallBack {
    public final MarketSubscribeActivity activity;

    public MarketSubscribeConfirmCallBack(MarketSubscribeActivity target) {
        this.activity = target;
    }

    @Override
    public final void onConfirm() {
        int idx;
        idx = MarketSubscribeActivity.DEFAULT_INDEX;
        this.activity.updateSubmitButton(true);
    }

    /**
     * Cancelling leaves the submit button as it is.
     */
    @Override
    public final void cancel() {
    }
}
