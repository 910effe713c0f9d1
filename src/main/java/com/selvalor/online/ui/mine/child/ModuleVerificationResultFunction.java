/*
 * Closes ModuleVerificationActivity, picked by the type code. Type 0 finishes without setting a
 * result. Any other code sets a result first and then finishes. Both return Unit.
 */
package com.selvalor.online.ui.mine.child;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModuleVerificationResultFunction implements Function0 {
    public final int type;
    public final ModuleVerificationActivity activity;

    public ModuleVerificationResultFunction(ModuleVerificationActivity moduleVerificationActivity, int i) {
        this.type = i;
        this.activity = moduleVerificationActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int defaultValue = ModuleVerificationActivity.DEFAULT_VALUE;
                this.activity.finish();
                return Unit.INSTANCE;
            }
            default:
                // The activity's requestCode field is used as the result code, with an empty
                // Intent as the data. The caller therefore receives that value rather than a
                // standard result code.
                this.activity.setResult(this.activity.requestCode, new Intent());
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
