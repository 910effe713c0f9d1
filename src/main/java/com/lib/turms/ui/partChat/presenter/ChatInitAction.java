/*
 * Two-argument Kotlin error callback that takes an Integer code and a String message and holds no
 * presenter. Type 1 passes the pair to PrivateChatInitRoom.ignoreResult, and any type other than 0
 * or 1 passes it to PrivateChatLeaveChat.onLeaveChatError.
 */
package com.lib.turms.ui.partChat.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatInitAction implements Function2 {
    public final int type;

    public ChatInitAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        if (i == 0) {
            // The room-info error of a group room is ignored: nothing is shown.
            return Unit.INSTANCE;
        }
        if (i == 1) {
            PrivateChatInitRoom.Companion.ignoreResult((Integer) obj, (String) obj2);
        } else {
            PrivateChatLeaveChat.Companion.onLeaveChatError((Integer) obj, (String) obj2);
        }
        return Unit.INSTANCE;
    }
}
