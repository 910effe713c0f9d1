/*
 * Adapts a one-button popup's confirm to a Function1 that receives the stored context. With a null
 * function, confirming does nothing.
 */
package com.selvalor.online.ui.live.helper;

import android.content.Context;

import com.selvalor.online.widget.popup.SinglePopupListener;

import kotlin.jvm.functions.Function1;

public final class SinglePopupCallBack implements SinglePopupListener.CallBack {
    public final Context context;
    public final Function1 callback;

    public SinglePopupCallBack(Context context, Function1 function1) {
        this.callback = function1;
        this.context = context;
    }

    @Override // com.selvalor.online.widget.popup.SinglePopupListener.CallBack
    public final void onConfirm() {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(this.context);
        }
    }
}
