/*
 * Routes single-argument events to ChatroomListPresenter's static handlers. The type fixed at
 * construction picks the handler, the argument is cast to the type that handler takes and passed
 * along with the stored presenter, and Unit is returned so the object can act as a Kotlin
 * Function1.
 */
package com.lib.turms.ui.partMain.presenter;

import kotlin.Unit;

import com.lib.turms.ui.partGeneral.bean.MessageBean;
import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.jvm.functions.Function1;

public final class ChatroomListPresenterCallback implements Function1 {
    public final int type;
    public final ChatroomListPresenter presenter;

    public ChatroomListPresenterCallback(ChatroomListPresenter chatroomListPresenter, int i) {
        this.type = i;
        this.presenter = chatroomListPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ChatroomListPresenter chatroomListPresenter = this.presenter;
        switch (i) {
            // Unlike the more-rooms callback, nothing checks for null here, so a null argument
            // reaches the handler.
            case 0:
                ChatroomListPresenter.roomInfoHandler(chatroomListPresenter, (RoomBean) obj);
                return Unit.INSTANCE;
            case 1:
                ChatroomListPresenter.leaveRoomHandler(chatroomListPresenter, (Long) obj);
                return Unit.INSTANCE;
            case 2:
                ChatroomListPresenter.newMessageHandler(chatroomListPresenter, (MessageBean) obj);
                return Unit.INSTANCE;
            case 3:
                ChatroomListPresenter.myNewMessageHandler(chatroomListPresenter, (MessageBean) obj);
                return Unit.INSTANCE;
            case 4:
                ChatroomListPresenter.readTimeHandler(chatroomListPresenter, (Long) obj);
                return Unit.INSTANCE;
            // Every type other than 0 to 4 reaches the mention handler. No type is rejected, so a
            // wrong type shows up only as a failed cast or a misrouted event.
            default:
                ChatroomListPresenter.mentionedHandler(chatroomListPresenter, (MessageBean) obj);
                return Unit.INSTANCE;
        }
    }
}
