/*
 * Refreshes the security window of the second forgot-password screen when a boolean toggle fires.
 * Both modes do the same thing. The flag is only unboxed, so its value never changes the outcome.
 */
package com.selvalor.online.ui.login.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForgotPsdNextSwitchListener implements Function1 {
    public final int mode;
    public final ForgotPsdNextActivity activity;

    public ForgotPsdNextSwitchListener(ForgotPsdNextActivity forgotPsdNextActivity, int i) {
        this.mode = i;
        this.activity = forgotPsdNextActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                this.activity.updateSecurityWindow();
                return Unit.INSTANCE;
            default:
                this.activity.updateSecurityWindow();
                return Unit.INSTANCE;
        }
    }
}
