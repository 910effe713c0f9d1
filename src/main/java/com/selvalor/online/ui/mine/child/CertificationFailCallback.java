/*
 * Routes the three actions of the bank card change failure popup on CertificationActivity. Confirm
 * opens a support chat. Cancel opens the certification update. Close reloads user info and then
 * finishes the screen.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.mvp.presenter.CertificationPresenter;
import com.selvalor.online.utils.helper.ChatHelper;
import com.selvalor.online.widget.popup.ChangeBankcardFailPopup;

public final class CertificationFailCallback implements ChangeBankcardFailPopup.CallBack {

    public final CertificationActivity activity;

    public CertificationFailCallback(CertificationActivity certificationActivity) {
        this.activity = certificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void onConfirm() {
        CertificationActivity certificationActivity = this.activity;
        ChatHelper.launchChat(certificationActivity, certificationActivity.getLocalClassName(), "");
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void cancel() {
        this.activity.openUpdateCertification();
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardFailPopup.CallBack
    public final void close() {
        CertificationActivity certificationActivity = this.activity;
        // The user info request goes out before finish. finish still runs when the presenter is
        // null.
        CertificationPresenter certificationPresenter = certificationActivity.mPresenter;
        if (certificationPresenter != null) {
            certificationPresenter.getUserInfo();
        }
        certificationActivity.finish();
    }
}
