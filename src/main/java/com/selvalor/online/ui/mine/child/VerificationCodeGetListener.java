/*
 * Reacts to the outcome of a verification code request for VerificationLeftFragment. On success it
 * clears the error text, shows the send_code_success toast and starts the fragment's countdown. On
 * failure, type 0 goes to reset and any other code goes to release.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.R;
import com.selvalor.online.utils.helper.CodeGetListener;
import com.meltelor.library_base.utils.CommonUtils;
import com.fasterxml.jackson.annotation.AppRes;

public final class VerificationCodeGetListener implements CodeGetListener {
    public final int type;
    public final VerificationLeftFragment fragment;

    public VerificationCodeGetListener(VerificationLeftFragment verificationLeftFragment, int i) {
        this.type = i;
        this.fragment = verificationLeftFragment;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override // com.selvalor.online.utils.helper.CodeGetListener
    public final void onFailure() {
        // reset and release both have empty bodies, so a failed request leaves the error text and
        // countdown as they were.
        switch (this.type) {
            case 0:
                reset();
                break;
            default:
                release();
                break;
        }
    }

    @Override // com.selvalor.online.utils.helper.CodeGetListener
    public final void onSuccess() {
        switch (this.type) {
            case 0:
                // Clearing the error text first removes any message left on screen before the
                // success toast and the countdown run.
                VerificationLeftFragment verificationLeftFragment = this.fragment;
                verificationLeftFragment.getMViewBind().tvError.setText("");
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.send_code_success));
                // The countdown starts only after a successful send, so a failure never starts it.
                verificationLeftFragment.startCountDown();
                break;
            default:
                // Codes other than 0 repeat the type 0 steps in the same order.
                VerificationLeftFragment verificationLeftFragment2 = this.fragment;
                verificationLeftFragment2.getMViewBind().tvError.setText("");
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.send_code_success));
                verificationLeftFragment2.startCountDown();
                break;
        }
    }
}
