/*
 * When the user confirms the certificate hint popup on UpdateCertificationActivity, this opens a
 * chat through ChatHelper. It passes the activity's local class name as the source and an empty
 * string as the last argument.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.CertificateHintPopup;

public final class CertificateHintCallback implements CertificateHintPopup.CallBack {

    public final UpdateCertificationActivity activity;

    public CertificateHintCallback(UpdateCertificationActivity updateCertificationActivity) {
        this.activity = updateCertificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.CertificateHintPopup.CallBack
    public final void onConfirm() {
        UpdateCertificationActivity updateCertificationActivity = this.activity;
        ChatHelper.launchChat(updateCertificationActivity, updateCertificationActivity.getLocalClassName(), "");
    }
}
