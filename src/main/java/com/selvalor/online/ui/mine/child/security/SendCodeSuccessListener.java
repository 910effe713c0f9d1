/*
 * Handles the result of a verification code request on the security password screen. On success it
 * shows a toast, turns the send button gray and disables it, and then restarts the activity's
 * countdown.
 */
package com.selvalor.online.ui.mine.child.security;

import com.selvalor.online.R;
import com.selvalor.online.utils.helper.CodeGetListener;
import com.meltelor.library_base.utils.CommonUtils;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

import com.selvalor.online.utils.ResourceUtils;
public final class SendCodeSuccessListener implements CodeGetListener {
    public final SecurityPasswordActivity activity;

    @Override // com.selvalor.online.utils.helper.CodeGetListener
    public final void onFailure() {
    }

    public SendCodeSuccessListener(SecurityPasswordActivity securityPasswordActivity) {
        this.activity = securityPasswordActivity;
    }

    @Override // com.selvalor.online.utils.helper.CodeGetListener
    public final void onSuccess() {
        CommonUtils.showToast(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.send_code_success));
        SecurityPasswordActivity activity = this.activity;
        activity.getBinding().tvSend.setStrokeColor(ResourceUtils.getColor(R.color.colorGray));
        // Keeping the button disabled stops another code request while the countdown runs.
        activity.getBinding().tvSend.setEnabled(false);
        // Any earlier countdown job is cancelled before a new one starts, so two countdowns never
        // update the button at the same time.
        Job countDownJob = activity.countDownJob;
        if (countDownJob != null) {
            countDownJob.cancel(null);
        }
        activity.startCountDown();
    }
}
