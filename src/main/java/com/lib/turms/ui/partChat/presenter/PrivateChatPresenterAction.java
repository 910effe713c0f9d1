/*
 * One-argument Kotlin event callback bound to a PrivateChatPresenter. The type code picks the
 * static handler and the argument cast, and the handler's return value is passed back to the
 * caller.
 */
package com.lib.turms.ui.partChat.presenter;

import com.lib.turms.ui.partGeneral.bean.EditMessageBean;
import com.lib.turms.ui.partGeneral.bean.MessageBean;
import com.lib.turms.ui.partGeneral.bean.PrivateChatBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PrivateChatPresenterAction implements Function1 {
    public final int type;
    public final PrivateChatPresenter presenter;

    public PrivateChatPresenterAction(PrivateChatPresenter privateChatPresenter, int i) {
        this.type = i;
        this.presenter = privateChatPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 to 7 map to room info, new message, revoke, edit, typing, announcement, chat
        // info and leave. Codes 4, 5 and 7 take a Pair and 2 takes a Long id, and an argument of
        // the wrong type throws ClassCastException.
        switch (this.type) {
            case 0:
                return PrivateChatPresenter.handleRoomInfo(this.presenter, (RoomBean) obj);
            case 1:
                return PrivateChatPresenter.handleNewMessage(this.presenter, (MessageBean) obj);
            case 2:
                return PrivateChatPresenter.handleRevokeMessage(this.presenter, (Long) obj);
            case 3:
                return PrivateChatPresenter.handleUpdateMessage(this.presenter, (EditMessageBean) obj);
            case 4:
                return PrivateChatPresenter.handleTypingEvent(this.presenter, (Pair) obj);
            case 5:
                return PrivateChatPresenter.handleAnnouncement(this.presenter, (Pair) obj);
            case 6:
                return PrivateChatPresenter.handleChatInfo(this.presenter, (PrivateChatBean) obj);
            case 7:
                return PrivateChatPresenter.handleLeaveChat(this.presenter, (Pair) obj);
            // Any other code, negatives included, passes its Long to handleReadMessage.
            default:
                return PrivateChatPresenter.handleReadMessage(this.presenter, (Long) obj);
        }
    }
}
