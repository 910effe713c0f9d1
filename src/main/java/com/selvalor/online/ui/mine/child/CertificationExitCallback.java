/*
 * Closes the certification screen when the exit popup is confirmed, while cancelling leaves it
 * open because cancel does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.UniversalPopup;

public final class CertificationExitCallback implements UniversalPopup.CallBack {
    public final CertificationActivity activity;

    public CertificationExitCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void cancel() {

    }
}
