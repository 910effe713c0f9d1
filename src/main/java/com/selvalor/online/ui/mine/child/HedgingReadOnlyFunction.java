/*
 * Serves as a no-argument lambda for HedgingAccountActivity: index 0 returns the activity's
 * binding from bindFrom, and any other value returns the READ_ONLY flag from the launching intent.
 */
package com.selvalor.online.ui.mine.child;

import android.content.Intent;

import app.util.view.ViewExtensions;

import kotlin.jvm.functions.Function0;

public final class HedgingReadOnlyFunction implements Function0 {
    public final int index;
    public final HedgingAccountActivity activity;

    public HedgingReadOnlyFunction(HedgingAccountActivity hedgingAccountActivity, int index) {
        this.index = index;
        this.activity = hedgingAccountActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        HedgingAccountActivity hedgingAccountActivity = this.activity;
        switch (index) {
            case 0:
                return HedgingAccountActivity.bindFrom(hedgingAccountActivity);
            default:
                int defaultFlag = HedgingAccountActivity.DEFAULT_FLAG;
                Intent intent = hedgingAccountActivity.getIntent();
                // A missing READ_ONLY extra reads as true; a null intent hands null to orDefault
                // instead of reading the extra.
                return ViewExtensions.orDefault(intent != null ? Boolean.valueOf(intent.getBooleanExtra("READ_ONLY", true)) : null);
        }
    }
}
