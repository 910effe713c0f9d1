/*
 * Receives the result of a verification-code request for ChangeBindingVerifyActivity. On success,
 * both index values show the send_code_success toast and start the activity's countdown. On
 * failure nothing happens, so the activity's state is left as it was.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.R;
import com.selvalor.online.utils.helper.CodeGetListener;
import com.meltelor.library_base.utils.CommonUtils;

import com.selvalor.online.utils.ResourceUtils;
public final class ChangeBindingVerifyListener implements CodeGetListener {
    public final int index;
    public final ChangeBindingVerifyActivity activity;

    public ChangeBindingVerifyListener(ChangeBindingVerifyActivity changeBindingVerifyActivity, int index) {
        this.index = index;
        this.activity = changeBindingVerifyActivity;
    }

    private final void onStartCountdown() {
    }

    private final void onStopCountdown() {
    }

    @Override
    public final void onFailure() {
        int index = this.index;
    }

    @Override
    public final void onSuccess() {
        // Index only chooses between two identical branches, so the outcome does not depend on it.
        switch (this.index) {
            case 0:
                CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.send_code_success));
                this.activity.startCountDown();
                return;
            default:
                CommonUtils.showToastIfNotNull(ResourceUtils.getString(R.string.send_code_success));
                this.activity.startCountDown();
                return;
        }
    }
}
