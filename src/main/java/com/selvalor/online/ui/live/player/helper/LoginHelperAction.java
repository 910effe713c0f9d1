/*
 * Two callbacks tied to a LiveLoginHelper, picked by mode. Mode 0 returns the result of
 * showLoginRegister for the helper. Any other value tears down the helper's coroutines, and the
 * helper's constructor registers mode 1 as its destroy hook.
 */
package com.selvalor.online.ui.live.player.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class LoginHelperAction implements Function0 {
    // 0 shows the login prompt, otherwise the helper's jobs are cancelled
    public final int mode;
    public final LiveLoginHelper helper;

    public LoginHelperAction(LiveLoginHelper liveLoginHelper, int mode) {
        this.mode = mode;
        this.helper = liveLoginHelper;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return LiveLoginHelper$jobLoginRegister$1.showLoginRegister(helper);
            default:
                {
                    LiveLoginHelper liveLoginHelper = helper;
                    Job job = liveLoginHelper.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Cancelling the supervisor cancels every child in the scope, and any later
                    // launch starts already cancelled, so the helper cannot run login jobs after
                    // this.
                    liveLoginHelper.supervisorJob.cancel(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
