package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.CouponResponsePopup;

/**
 * The "verify your real name" prompt of the red envelope list: confirming opens the account safety
 * certification and closes the list. Cancel does nothing.
 */
public final class RealNameCallback implements CouponResponsePopup.CallBack {

    public final RedEnvelopeFragment fragment;

    public RealNameCallback(RedEnvelopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        fragment.openAccountSafeCertificationAndFinish();
    }

    @Override
    public final void cancel() {
    }
}
