/*
 * Sends the certification form from UpdateCertificationActivity when the user confirms the submit
 * popup. The request bean first receives the dynamic fields the screen collected. Then two
 * activity flags choose between the presenter's new-style load and its standard certification
 * load.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.bean.request.CertificationRequestBean;
import com.selvalor.online.mvp.presenter.CertificationPresenter;
import com.selvalor.online.widget.popup.CertificateSubmitPopup;

public final class CertificateSubmitCallback implements CertificateSubmitPopup.CallBack {

    public final UpdateCertificationActivity activity;

    public CertificateSubmitCallback(UpdateCertificationActivity updateCertificationActivity) {
        this.activity = updateCertificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.CertificateSubmitPopup.CallBack
    public final void onSubmit() {
        UpdateCertificationActivity updateCertificationActivity = this.activity;
        CertificationRequestBean certificationRequestBean = updateCertificationActivity.certificationRequest;
        if (certificationRequestBean != null) {
            // The field map is attached before either load, so both paths send the values gathered
            // in submitTemp. If the request bean is null, nothing is attached and the presenter
            // receives null.
            certificationRequestBean.setDynamicFieldMap(updateCertificationActivity.submitTemp);
        }
        // loadCertificationNew runs only when kycChangeBankcard and kycCertified are both true.
        // Any other case, such as changing the bank card while not yet certified, goes to
        // loadCertification.
        if (updateCertificationActivity.kycChangeBankcard && updateCertificationActivity.kycCertified) {
            CertificationPresenter certificationPresenter = updateCertificationActivity.mPresenter;
            if (certificationPresenter != null) {
                certificationPresenter.loadCertificationNew(updateCertificationActivity.certificationRequest);
                return;
            }
            return;
        }
        CertificationPresenter certificationPresenter2 = updateCertificationActivity.mPresenter;
        if (certificationPresenter2 != null) {
            certificationPresenter2.loadCertification(updateCertificationActivity.certificationRequest);
        }
    }
}
