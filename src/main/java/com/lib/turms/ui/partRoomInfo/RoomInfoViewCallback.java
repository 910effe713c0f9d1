/*
 * Runs the click actions of the room info screen, with the type fixed at construction naming the
 * button. Each invoke reads the activity's getters at the moment of the click, so the screens
 * opened carry the current room id or bean, role and from-type rather than values captured at
 * construction. The object passed to invoke is not used, and Unit is returned.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

import com.lib.turms.R;
import com.lib.turms.ui.util.JumpTo;

import kotlin.jvm.functions.Function1;

public final class RoomInfoViewCallback implements Function1 {
    public final int type;
    public final RoomInfoActivity activity;

    public RoomInfoViewCallback(RoomInfoActivity roomInfoActivity, int i) {
        this.type = i;
        this.activity = roomInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        RoomInfoActivity roomInfoActivity = this.activity;
        // Each case runs the steps of the activity's own handler: the error cover's retry, the
        // black list, the leave dialog, the announcement, the member list and the mute list.
        switch (i) {
            case 0:
                roomInfoActivity.initData();
                return Unit.INSTANCE;
            case 1:
                JumpTo.INSTANCE.chatroomBlackList(roomInfoActivity, roomInfoActivity.getRoomId(), roomInfoActivity.getRoomRole(), roomInfoActivity.getFromType());
                return Unit.INSTANCE;
            case 2:
                // Leaving is not sent at once. The presenter's leaveGroup runs only when the
                // dialog calls back the lambda passed here, and that lambda returns Unit as a
                // Kotlin Function0 expects.
                roomInfoActivity.getDialog().showWithMessage(R.string.chat_roomDetailLeaveDialog, () -> {
                    roomInfoActivity.getPresenter().leaveGroup();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 3:
                // Unlike the other jumps, the announcement screen receives the whole room bean
                // instead of the room id, and it gets no from-type.
                JumpTo.INSTANCE.chatroomAnnouncement(roomInfoActivity, roomInfoActivity.getRoomBean(), roomInfoActivity.getRoomRole());
                return Unit.INSTANCE;
            case 4:
                JumpTo.INSTANCE.chatroomMemberList(roomInfoActivity, roomInfoActivity.getRoomId(), roomInfoActivity.getRoomRole(), roomInfoActivity.getFromType());
                return Unit.INSTANCE;
            // Any type other than 0 to 4 opens the mute list.
            default:
                JumpTo.INSTANCE.chatroomMuteList(roomInfoActivity, roomInfoActivity.getRoomId(), roomInfoActivity.getRoomRole(), roomInfoActivity.getFromType());
                return Unit.INSTANCE;
        }
    }
}
