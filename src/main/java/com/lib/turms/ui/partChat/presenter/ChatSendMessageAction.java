package com.lib.turms.ui.partChat.presenter;

import com.lib.turms.ui.base.mvp.BasePresenter;
import com.lib.turms.ui.partGeneral.bean.MessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatSendMessageAction implements Function2 {
    public final int type;
    public final BasePresenter presenter;
    public final MessageBean message;

    public ChatSendMessageAction(BasePresenter basePresenter, MessageBean messageBean, int i) {
        this.type = i;
        this.presenter = basePresenter;
        this.message = messageBean;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        // Nonzero types cast the presenter to PrivateChatPresenter. A mismatched pairing throws
        // ClassCastException only when the error arrives.
        if (i != 0) {
            PrivateChatSendMessage.Companion.onSendMessageError((PrivateChatPresenter) this.presenter, this.message, (Integer) obj, (String) obj2);
        }
        // Type 0, the group room's send error, called ChatPresenter$sendMessage$1.sendMessageError, a
        // class the tree does not hold (ChatPresenter.sendMessage holds that lambda inline): dropped.
        return Unit.INSTANCE;
    }
}
