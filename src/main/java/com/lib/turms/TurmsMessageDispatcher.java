/*
 * Function object that forwards either a session-close event or an incoming protobuf request to a
 * Turms handler with the stored listener, chosen by kind.
 */
package com.lib.turms;

import com.lib.turms.main.builder.TurmsMessageListener;

import im.turms.client.model.SessionCloseInfo;

import kotlin.jvm.functions.Function1;

public final class TurmsMessageDispatcher implements Function1 {
    public final int kind;
    public final TurmsMessageListener listener;

    public TurmsMessageDispatcher(TurmsMessageListener turmsMessageListener, int kind) {
        this.kind = kind;
        this.listener = turmsMessageListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a SessionCloseInfo for handleOffline; any other kind expects the protobuf
        // TurmsRequest, not the local TurmsRequest class, for handleNotification.
        switch (this.kind) {
            case 0:
                return Turms.handleOffline(this.listener, (SessionCloseInfo) obj);
            default:
                return Turms.handleNotification(this.listener, (im.turms.client.model.proto.request.TurmsRequest) obj);
        }
    }
}
