/*
 * On confirm, runs one of two actions depending on whether the current socket is real or demo, but
 * only for type codes 1013 and 10019. Other codes, a null type, another socket type and cancel do
 * nothing.
 */
package com.selvalor.online.utils.helper;

import com.selvalor.online.widget.popup.UniversalPopup;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;

import kotlin.jvm.functions.Function0;

public final class UniversalPopupSocketCallback
        implements UniversalPopup.CallBack {
    public final Integer type;
    public final Function0 onRealSocket;
    public final Function0 onDemoSocket;

    public UniversalPopupSocketCallback(Integer type, Function0 onRealSocket, Function0 onDemoSocket) {
        this.type = type;
        this.onRealSocket = onRealSocket;
        this.onDemoSocket = onDemoSocket;
    }

    @Override
    public final void onConfirm() {
        SocketType socketType = SocketData.getSocketType();
        Integer code = this.type;
        if (socketType == SocketType.REAL && ((code != null && code == 1013) || (code != null && code == 10019))) {
            this.onRealSocket.invoke();
        } else if (SocketData.getSocketType() == SocketType.DEMO && ((code != null && code == 1013) || (code != null && code == 10019))) {
            this.onDemoSocket.invoke();
        }
    }

    @Override
    public final void cancel() {
    }
}
