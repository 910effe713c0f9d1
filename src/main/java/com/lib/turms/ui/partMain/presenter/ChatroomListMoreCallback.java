/*
 * Passes room events to the view of the more-rooms presenter. The type fixed at construction
 * decides whether the argument is a changed room, a left room's id or a joined room's id, and each
 * case forwards it to the matching view setter.
 */
package com.lib.turms.ui.partMain.presenter;

import kotlin.Unit;

import com.lib.turms.ui.partGeneral.bean.RoomBean;

import kotlin.jvm.functions.Function1;

public final class ChatroomListMoreCallback implements Function1 {
    public final int type;
    public final ChatroomListMorePresenter presenter;

    public ChatroomListMoreCallback(ChatroomListMorePresenter chatroomListMorePresenter, int i) {
        this.type = i;
        this.presenter = chatroomListMorePresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        ChatroomListMorePresenter chatroomListMorePresenter = this.presenter;
        switch (i) {
            case 0:
                // A null argument is skipped here and in the other two cases, so no view setter is
                // called with null, and Unit is still returned.
                if (obj != null) {
                    chatroomListMorePresenter.getView().setRoomInfoChanged((RoomBean) obj);
                }
                return Unit.INSTANCE;
            case 1:
                if (obj != null) {
                    chatroomListMorePresenter.getView().setLeaveRoom((Long) obj);
                }
                return Unit.INSTANCE;
            default:
                if (obj != null) {
                    chatroomListMorePresenter.getView().setJoinRoomSuccess((Long) obj);
                }
                return Unit.INSTANCE;
        }
    }
}
