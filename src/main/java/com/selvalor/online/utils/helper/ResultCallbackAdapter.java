/*
 * Turns a result into a value for the wrapped one-argument callback. Type 0 passes on the
 * available version code from a Play Core AppUpdateInfo. Any other type passes whether
 * BindingRecordHelper reports the BindingRecordBean as bound.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.bean.BindingRecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackAdapter implements Function1 {
    public final int $type;
    public final Function1 $callback;

    public ResultCallbackAdapter(Function1 function1, int i) {
        this.$type = i;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0:
                // For type 0 the argument must be an AppUpdateInfo, or the cast throws.
                this.$callback.invoke(((com.google.android.play.core.appupdate.AppUpdateInfo) obj).availableVersionCode());
                return Unit.INSTANCE;
            default:
                {
                    Boolean bound = BindingRecordHelper.isBound((BindingRecordBean) obj);
                    this.$callback.invoke(bound);
                    return Unit.INSTANCE;
                }
        }
    }
}
