package com.lib.turms.ui.partChat.presenter;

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
        // 0 handles conversation errors and 1 message-list errors. Any other type is treated as a
        // revoke failure, and all take an Integer code and a String message.
        int i = this.type;
        if (i != 0) {
            return i != 1 ? PrivateChatPresenter$sendRevokeMessage$1.onRevokeMessageError(this.presenter, (Integer) obj, (String) obj2) : PrivateChatPresenter$initRoom$1.onMessageListError(this.presenter, (Integer) obj, (String) obj2);
        }
        return PrivateChatPresenter$initRoom$1.onConversationsError(this.presenter, (Integer) obj, (String) obj2);
    }
}
