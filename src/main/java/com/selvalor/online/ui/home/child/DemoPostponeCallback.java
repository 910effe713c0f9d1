/*
 * Routes the postpone popup's four actions for SimulateTradingActivity. Renewal goes through the
 * activity's presenter. Email verification, activation and authentication act only when the
 * renewal check data and its info are both present.
 */
package com.selvalor.online.ui.home.child;

import com.selvalor.online.bean.DemoRenewalCheckBean;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.PostponePopup;
import com.meltelor.library_base.helper.UserHelper;

/**
 * Callback for the demo account postpone popup.
 */
public final class DemoPostponeCallback implements PostponePopup.CallBack {
    public final DemoRenewalCheckBean demoInfo;
    public final SimulateTradingActivity activity;

    public DemoPostponeCallback(DemoRenewalCheckBean demoRenewalCheckBean, SimulateTradingActivity simulateTradingActivity) {
        this.demoInfo = demoRenewalCheckBean;
        this.activity = simulateTradingActivity;
    }

    @Override
    public final void onPostpone() {
        // Skipped silently while the activity has no presenter.
        if (this.activity.mPresenter != null) {
            this.activity.mPresenter.renewDemo();
        }
    }

    @Override
    public final void onVerifyEmail() {
        if (this.demoInfo != null && this.demoInfo.getInfo() != null) {
            String email = UserHelper.getEmail();
            // A null email does nothing; a non-null one is handed to runIfNotEmpty together with
            // SimulateTradingClickAction for code 13.
            if (email != null) {
                io.reactivex.internal.observers.ValueFormatUtils.runIfNotEmpty(email, new SimulateTradingClickAction(this.activity, 13));
            }
        }
    }

    @Override
    public final void onCompleteActivation() {
        if (this.demoInfo != null && this.demoInfo.getInfo() != null) {
            // Opens the recharge screen with the fixed arguments shown; demoInfo is only checked
            // here, not passed on.
            InternalJumpHelper.openRechargeDetailed(this.activity, null, null, null, 0, null, null, 254);
        }
    }

    @Override
    public final void onAuthenticate() {
        if (this.demoInfo != null && this.demoInfo.getInfo() != null) {
            InternalJumpHelper.openAccountSafeCertification(this.activity);
        }
    }
}
