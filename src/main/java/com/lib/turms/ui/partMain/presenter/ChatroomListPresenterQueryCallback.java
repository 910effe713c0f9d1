/*
 * Reports a failed chatroom-list query, given as an Integer code and a String message, to one of
 * two ChatroomListPresenter error handlers. Type 0 goes to onJoinedRoomError and any other value
 * to onOtherRoomError.
 */
package com.lib.turms.ui.partMain.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatroomListPresenterQueryCallback implements Function2 {
    public final int type;
    public final ChatroomListPresenter presenter;

    public ChatroomListPresenterQueryCallback(ChatroomListPresenter chatroomListPresenter, int i) {
        this.type = i;
        this.presenter = chatroomListPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        ChatroomListPresenter chatroomListPresenter = this.presenter;
        // Both arguments are cast before the switch, so a wrong argument type fails whichever
        // handler is chosen.
        Integer num = (Integer) obj;
        String msg = (String) obj2;
        switch (i) {
            case 0:
                ChatroomListPresenter.onJoinedRoomError(chatroomListPresenter, num, msg);
                break;
            default:
                ChatroomListPresenter.onOtherRoomError(chatroomListPresenter, num, msg);
                break;
        }
        return Unit.INSTANCE;
    }
}
