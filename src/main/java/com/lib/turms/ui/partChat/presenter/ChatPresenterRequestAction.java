/*
 * Two-argument Kotlin error callback bound to a ChatPresenter. Each code names one request:
 * chatroom list, room info, members, message list, leave, my info, room refresh, mute all, revoke
 * or private chat start. The presenter, an Integer code and a String message go to that request's
 * static error handler, and its result is returned.
 */
package com.lib.turms.ui.partChat.presenter;

import kotlin.jvm.functions.Function2;

public final class ChatPresenterRequestAction implements Function2 {
    public final int type;
    public final ChatPresenter presenter;

    public ChatPresenterRequestAction(ChatPresenter chatPresenter, int i) {
        this.type = i;
        this.presenter = chatPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Codes 1 to 3 share the initRoom callback class but reach different handlers, for room
        // info, room members and the message list.
        switch (this.type) {
            case 0:
                return ChatPresenter$getChatroomList$1.getChatroomListError(this.presenter, (Integer) obj, (String) obj2);
            case 1:
                return ChatPresenter$initRoom$1.roomInfoError(this.presenter, (Integer) obj, (String) obj2);
            case 2:
                return ChatPresenter$initRoom$1.roomMemberError(this.presenter, (Integer) obj, (String) obj2);
            case 3:
                return ChatPresenter$initRoom$1.messageListError(this.presenter, (Integer) obj, (String) obj2);
            case 4:
                return ChatPresenter$leaveRoom$1.leaveRoomError(this.presenter, (Integer) obj, (String) obj2);
            case 5:
                return ChatPresenter$refreshMyInfo$1.refreshMyInfoError(this.presenter, (Integer) obj, (String) obj2);
            case 6:
                return ChatPresenter$refreshRoomInfo$1.refreshRoomInfoError(this.presenter, (Integer) obj, (String) obj2);
            case 7:
                return ChatPresenter$sendMuteAll$1.sendMuteAllError(this.presenter, (Integer) obj, (String) obj2);
            case 8:
                return ChatPresenter$sendRevokeMessage$1.sendRevokeError(this.presenter, (Integer) obj, (String) obj2);
            // Every code outside 0 to 8 is handled as a failed private chat start.
            default:
                return ChatPresenter$startPrivateChat$1.startPrivateChatError(this.presenter, (Integer) obj, (String) obj2);
        }
    }
}
