/*
 * One onConfirm serves both the red envelope money popup and the single popup listener, finishing
 * the fragment's host activity whichever of them confirms.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.RedEnvelopeMoneyPopup;
import com.selvalor.online.widget.popup.SinglePopupListener;

public final class RedEnvelopeMoneyCallback implements RedEnvelopeMoneyPopup.CallBack, SinglePopupListener.CallBack {

    public final RedEnvelopeFragment fragment;

    public RedEnvelopeMoneyCallback(RedEnvelopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment._mActivity.finish();
    }
}
