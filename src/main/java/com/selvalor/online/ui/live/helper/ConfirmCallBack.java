/*
 * Adapts two Kotlin functions to a DoublePopup callback. Confirming always passes Boolean.TRUE to
 * the result function, and cancelling runs the cancel function only if one was given.
 */
package com.selvalor.online.ui.live.helper;

import com.selvalor.online.widget.popup.DoublePopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmCallBack implements DoublePopup.CallBack {
    public final Function0 onCancel;
    public final Function1 onResult;

    public ConfirmCallBack(Function1 function1, Function0 function0) {
        this.onResult = function1;
        this.onCancel = function0;
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void onConfirm() {
        this.onResult.invoke(Boolean.TRUE);
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void cancel() {
        // onCancel may be null, in which case a cancel does nothing.
        Function0 function0 = this.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
