/*
 * When the bank card change waiting popup on CertificationActivity is dismissed, this asks the
 * activity's presenter to reload user info. If the presenter is null, the dismissal does nothing.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.mvp.presenter.CertificationPresenter;
import com.selvalor.online.widget.popup.ChangeBankcardWaitPopup;

public final class CertificationWaitCallback implements ChangeBankcardWaitPopup.CallBack {

    public final CertificationActivity activity;

    public CertificationWaitCallback(CertificationActivity certificationActivity) {
        this.activity = certificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardWaitPopup.CallBack
    public final void onDismiss() {
        CertificationPresenter certificationPresenter = this.activity.mPresenter;
        if (certificationPresenter != null) {
            certificationPresenter.getUserInfo();
        }
    }
}
