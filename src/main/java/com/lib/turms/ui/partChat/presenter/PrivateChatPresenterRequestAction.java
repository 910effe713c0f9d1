package com.lib.turms.ui.partChat.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivateChatPresenterRequestAction implements Function2 {
    public final int type;
    public final PrivateChatPresenter presenter;

    public PrivateChatPresenterRequestAction(PrivateChatPresenter privateChatPresenter, int i) {
        this.type = i;
        this.presenter = privateChatPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 handles conversation (chat info) errors and 1 message-list errors. Any other type is
        // treated as a revoke failure, and all take an Integer code and a String message.
        int i = this.type;
        if (i == 0) {
            PrivateChatInitRoom.Companion.onChatInfoError(this.presenter, (Integer) obj, (String) obj2);
        } else if (i == 1) {
            PrivateChatInitRoom.Companion.onMessageListError(this.presenter, (Integer) obj, (String) obj2);
        } else {
            PrivateChatSendRevokeMessage.Companion.onRevokeMessageError(this.presenter, (Integer) obj, (String) obj2);
        }
        return Unit.INSTANCE;
    }
}
