/*
 * Adapts the tutorial popup's callbacks to a GuideDemoHelper.FirstCallback: onFinish forwards to
 * onNextBuy and onNext forwards to onNextSell.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.widget.popup.NoviceTutorial2Popup;

public final class NoviceTutorial2Callback implements NoviceTutorial2Popup.CallBack {
    public final GuideDemoHelper.FirstCallback callback;

    public NoviceTutorial2Callback(GuideDemoHelper.FirstCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        this.callback.onNextBuy();
    }

    @Override
    public final void onNext() {
        this.callback.onNextSell();
    }
}
