/*
 * When the certificate hint popup is confirmed, opens a chat from CertificationNextActivity,
 * passing the activity's local class name and an empty string to ChatHelper.launchChat.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.CertificateHintPopup;

public final class CertificationNextHintCallback implements CertificateHintPopup.CallBack {

    public final CertificationNextActivity activity;

    public CertificationNextHintCallback(CertificationNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        ChatHelper.launchChat(activity, activity.getLocalClassName(), "");
    }
}
