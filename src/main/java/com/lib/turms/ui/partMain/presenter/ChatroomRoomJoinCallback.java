package com.lib.turms.ui.partMain.presenter;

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
        switch (i) {
            case 0:
                // Type 0 needs the presenter to actually be a ChatroomListMorePresenter; any other
                // instance throws ClassCastException here.
                return ChatroomListMorePresenter$joinRoom$1.handleJoinRoomResult((ChatroomListMorePresenter) chatroomListPresenter, j, num, msg);
            default:
                return ChatroomListPresenter$joinRoom$1.joinRoomResultHandler(chatroomListPresenter, j, num, msg);
        }
    }
}
