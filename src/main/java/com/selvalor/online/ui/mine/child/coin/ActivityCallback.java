/*
 * Supplies a deferred value for one of two activities: the int given to the constructor chooses
 * which activity's view binding invoke returns.
 */
package com.selvalor.online.ui.mine.child.coin;

import com.selvalor.online.base.activity.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int classId;
    public final BaseActivity activity;

    public ActivityCallback(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any id other than 0 casts the stored activity to ChainAddressBooksAddActivity, so the id
        // must match the activity type or the cast throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ((CalculatorActivity) this.activity).getBinding();
            default:
                return ((ChainAddressBooksAddActivity) this.activity).getBinding();
        }
    }
}
