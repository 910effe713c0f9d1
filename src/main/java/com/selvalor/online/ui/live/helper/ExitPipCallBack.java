/*
 * Callback for the exit-PiP confirmation popup that PipExitHelper shows. Confirm hands the context
 * and both functions to a picture-in-picture check. Cancel passes the context straight to the
 * callback, if one exists.
 */
package com.selvalor.online.ui.live.helper;

import android.content.Context;

import com.selvalor.online.widget.popup.DoublePopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExitPipCallBack implements DoublePopup.CallBack {
    public final Context context;
    public final Function0 onExit;
    public final Function1 callback;

    public ExitPipCallBack(Context context, Function0 function0, Function1 function1) {
        this.context = context;
        this.onExit = function0;
        this.callback = function1;
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void onConfirm() {
        Context context = this.context;
        Function0 function0 = this.onExit;
        Function1 function1 = this.callback;
        ChatroomActionCallback chatroomActionCallback = new ChatroomActionCallback(function0, 2, context, function1);
        // LiveActionFunction type 3 calls the callback with the context and returns null when the
        // callback is null, matching the null check in cancel.
        PipHelper.checkPictureInPicture(context, new LiveActionFunction(3, function1, context), chatroomActionCallback);
    }

    @Override // com.selvalor.online.widget.popup.DoublePopup.CallBack
    public final void cancel() {
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(this.context);
        }
    }
}
