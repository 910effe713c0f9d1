/*
 * Supplies two lazy values for AppLockActivity, picked by the type code. Type 0 builds the screen
 * binding through createBinding. Any other code builds an InputErrorAmin over the binding's
 * llInput view, tied to the activity lifecycle.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.widget.animation.InputErrorAmin;

import kotlin.jvm.functions.Function0;

public final class AppLockFunction implements Function0 {
    public final int type;
    public final AppLockActivity activity;

    public AppLockFunction(AppLockActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AppLockActivity.createBinding(this.activity);
            default: {
                return new InputErrorAmin(this.activity.getBinding().llInput, this.activity.getLifecycle(), 60);
            }
        }
    }
}
