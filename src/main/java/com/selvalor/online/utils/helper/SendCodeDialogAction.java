/*
 * Acts on a GetCodeHelper in one of two ways, chosen by type. Type 0 cancels its send, WhatsApp
 * and main jobs, and any other type builds a SendCodeMethodDialog for the helper's activity.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.base.activity.BaseActivity;
import com.selvalor.online.widget.dialog.SendCodeMethodDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class SendCodeDialogAction implements Function0 {
    public final int type;
    public final GetCodeHelper helper;

    public SendCodeDialogAction(GetCodeHelper getCodeHelper, int type) {
        this.type = type;
        this.helper = getCodeHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        GetCodeHelper getCodeHelper = this.helper;
        switch (type) {
            case 0:
                Job sendJob = getCodeHelper.sendJob;
                if (sendJob != null) {
                    sendJob.cancel(null);
                }
                Job whatsAppJob = getCodeHelper.whatsAppJob;
                if (whatsAppJob != null) {
                    whatsAppJob.cancel(null);
                }
                // Unlike the two jobs above, job is cancelled without a null check, so it must be
                // set before this branch runs.
                getCodeHelper.job.cancel(null);
                return Unit.INSTANCE;
            default:
                BaseActivity baseActivity = getCodeHelper.activity;
                // Without an activity no dialog is built, and null is returned where the other
                // branch returns Unit.
                if (baseActivity != null) {
                    return new SendCodeMethodDialog(baseActivity, getCodeHelper);
                }
                return null;
        }
    }
}
