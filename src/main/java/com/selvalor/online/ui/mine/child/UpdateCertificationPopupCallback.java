/*
 * Handles the three actions of the bank card change failure popup on UpdateCertificationActivity.
 * Each action fetches the certification status again. Confirm also opens a support chat, and close
 * also finishes the screen.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.ChangeBankcardFailPopup;

public final class UpdateCertificationPopupCallback implements ChangeBankcardFailPopup.CallBack {

    public final UpdateCertificationActivity activity;

    public UpdateCertificationPopupCallback(UpdateCertificationActivity updateCertificationActivity) {
        this.activity = updateCertificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void onConfirm() {
        UpdateCertificationActivity updateCertificationActivity = this.activity;
        ChatHelper.launchChat(updateCertificationActivity, updateCertificationActivity.getLocalClassName(), "");
        // Like cancel and close, confirm still fetches the status, and it does so after asking for
        // the chat.
        updateCertificationActivity.fetchCertificationStatus();
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void cancel() {
        this.activity.fetchCertificationStatus();
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void close() {
        UpdateCertificationActivity updateCertificationActivity = this.activity;
        updateCertificationActivity.fetchCertificationStatus();
        // The status fetch is requested before finish, while the activity is still alive.
        updateCertificationActivity.finish();
    }
}
