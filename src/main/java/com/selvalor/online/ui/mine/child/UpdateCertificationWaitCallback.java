/*
 * When the bank card change waiting popup on UpdateCertificationActivity is dismissed, this asks
 * the activity to fetch its certification status again.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.ChangeBankcardWaitPopup;

public final class UpdateCertificationWaitCallback implements ChangeBankcardWaitPopup.CallBack {

    public final UpdateCertificationActivity activity;

    public UpdateCertificationWaitCallback(UpdateCertificationActivity updateCertificationActivity) {
        this.activity = updateCertificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardWaitPopup.CallBack
    public final void onDismiss() {
        this.activity.fetchCertificationStatus();
    }
}
