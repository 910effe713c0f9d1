/*
 * Answers the confirm of a two-button popup by activating the hedging account through a
 * HedgingAccountActivationHelper bound to HedgingAccountActivity; cancel does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.HedgingAccountActivationHelper;
import com.selvalor.online.widget.popup.DoublePopup;

public final class HedgingConfirmCallBack implements DoublePopup.CallBack {
    public final HedgingAccountActivity activity;

    public HedgingConfirmCallBack(HedgingAccountActivity hedgingAccountActivity) {
        this.activity = hedgingAccountActivity;
    }

    @Override
    public final void onConfirm() {
        // A fresh helper is built on each confirm, so none is kept between clicks.
        new HedgingAccountActivationHelper(this.activity).activationHedgingAccount();
    }

    @Override
    public final void cancel() {
    }
}
