package com.lib.turms.ui.partMain.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Join-result callback that keeps the room id, so the handler knows which room the code and
 * message belong to.
 */
public final class ChatroomRoomJoinCallback implements Function2 {
    public final int type;
    public final ChatroomListPresenter presenter;
    public final long roomId;

    public ChatroomRoomJoinCallback(ChatroomListPresenter chatroomListPresenter, long j, int i) {
        this.type = i;
        this.presenter = chatroomListPresenter;
        this.roomId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        ChatroomListPresenter chatroomListPresenter = this.presenter;
        long j = this.roomId;
        Integer num = (Integer) obj;
        String msg = (String) obj2;
        // Type 0, the join error of ChatroomListMorePresenter, called
        // ChatroomListMorePresenter$joinRoom$1.handleJoinRoomResult, a class the tree does not hold
        // (that presenter's joinRoom holds the lambda inline): dropped.
        if (i != 0) {
            ChatroomListPresenter.joinRoomResultHandler(chatroomListPresenter, j, num, msg);
        }
        return Unit.INSTANCE;
    }
}
