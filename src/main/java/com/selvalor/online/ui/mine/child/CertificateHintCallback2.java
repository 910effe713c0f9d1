/*
 * When the certificate hint popup is confirmed, opens chat from the certification screen, passing
 * the activity's local class name and an empty string.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.CertificateHintPopup;

public final class CertificateHintCallback2 implements CertificateHintPopup.CallBack {

    public final CertificationActivity activity;

    public CertificateHintCallback2(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ChatHelper.launchChat(activity, activity.getLocalClassName(), "");
    }
}
