package com.lib.turms.ui.partChat.presenter;

import kotlin.jvm.functions.Function2;

public final class ChatInitAction implements Function2 {
    public final int type;

    public ChatInitAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No presenter is held, so all three handlers are static. 0 and 1 take the ignore paths,
        // and any other type handles leave-chat errors.
        int i = this.type;
        if (i != 0) {
            return i != 1 ? PrivateChatPresenter$leaveChat$1.onLeaveChatError((Integer) obj, (String) obj2) : PrivateChatPresenter$initRoom$1.ignoreResult((Integer) obj, (String) obj2);
        }
        return ChatPresenter$initRoom$2.ignoreRoomInfoError((Integer) obj, (String) obj2);
    }
}
