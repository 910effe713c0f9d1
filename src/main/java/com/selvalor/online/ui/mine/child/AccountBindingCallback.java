/*
 * Kotlin no-argument callback bound to an AccountBindingActivity: type 0 only raises its
 * showDialogDetail flag, and any other type finishes the activity.
 */
package com.selvalor.online.ui.mine.child;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountBindingCallback implements Function0 {
    public final int type;
    public final AccountBindingActivity activity;

    public AccountBindingCallback(AccountBindingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE because Function0.invoke must return an object.
        switch (type) {
            case 0:
                activity.showDialogDetail = true;
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
