/*
 * Submits the certification form when the submit popup fires by attaching the activity's form
 * values to its request and then having the presenter load the certification with that request.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.popup.CertificateSubmitPopup;

public final class CertificateSubmitCallback2 implements CertificateSubmitPopup.CallBack {

    public final CertificationNextActivity activity;

    public CertificateSubmitCallback2(CertificationNextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        CertificationNextActivity activity = this.activity;
        if (activity.certificationRequest != null) {
            // The form values must be attached before the load so the request carries them;
            // formParams must be a HashMap at run time.
            activity.certificationRequest.setDynamicFieldMap((java.util.HashMap) activity.formParams);
        }
        if (activity.mPresenter != null) {
            activity.mPresenter.loadCertification(activity.certificationRequest);
        }
    }
}
