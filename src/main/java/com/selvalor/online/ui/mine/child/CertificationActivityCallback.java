/*
 * Handles the dismissal of two popups on CertificationActivity, picked by the type code. Type 1
 * asks the presenter to reload user info. Every other code closes a showing identify-wait popup
 * and schedules a follow-up step. If no such popup is showing, it finishes the activity instead.
 */
package com.selvalor.online.ui.mine.child;

import app.callbacks.SwitchRunnable;

import com.selvalor.online.adapter.GridImageAdapter;
import com.selvalor.online.mvp.presenter.CertificationPresenter;
import com.selvalor.online.widget.popup.ChangeBankcardSuccessPopup;
import com.selvalor.online.widget.popup.IdentifyWaitPopup;
import com.lxj.xpopup.core.BasePopupView;

public final class CertificationActivityCallback implements ChangeBankcardSuccessPopup.CallBack, IdentifyWaitPopup.CallBack {

    public final int type;
    public final CertificationActivity activity;

    public CertificationActivityCallback(CertificationActivity certificationActivity, int i) {
        this.type = i;
        this.activity = certificationActivity;
    }

    @Override // com.selvalor.online.widget.popup.ChangeBankcardSuccessPopup.CallBack
    public final void onDismiss() {
        int i = this.type;
        CertificationActivity certificationActivity = this.activity;
        switch (i) {
            case 1: {
                CertificationPresenter certificationPresenter = certificationActivity.mPresenter;
                // If there is no presenter, this dismissal does nothing.
                if (certificationPresenter != null) {
                    certificationPresenter.getUserInfo();
                    break;
                }
                break;
            }
            default:
                BasePopupView basePopupView = certificationActivity.identifyWaitPopup;
                // The popup is dismissed and its field set to null. A later dismissal then finds
                // it null and takes the finish branch.
                if (basePopupView != null && basePopupView.isShow()) {
                    BasePopupView basePopupView2 = certificationActivity.identifyWaitPopup;
                    if (basePopupView2 != null) {
                        basePopupView2.dismiss();
                    }
                    certificationActivity.identifyWaitPopup = null;
                    // The follow-up SwitchRunnable is posted on the root view and runs 100 ms
                    // later, after this dismissal has been handled.
                    certificationActivity.getBinding().getRoot().postDelayed(new SwitchRunnable(certificationActivity, 24), 100L);
                    break;
                } else {
                    certificationActivity.finish();
                    break;
                }
        }
    }
}
