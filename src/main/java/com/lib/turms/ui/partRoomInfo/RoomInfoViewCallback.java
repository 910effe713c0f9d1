package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click callback for the room info screen; the type picks the button handler. Every value outside
 * 0 to 4 runs the mute list handler.
 */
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
        switch (i) {
            // A non-View argument throws ClassCastException, while null passes the cast and
            // reaches the handler.
            case 0:
                return RoomInfoActivity.onRetryClick(roomInfoActivity, (View) obj);
            case 1:
                return RoomInfoActivity.onBlackListClick(roomInfoActivity, (View) obj);
            case 2:
                return RoomInfoActivity.onLeaveClick(roomInfoActivity, (View) obj);
            case 3:
                return RoomInfoActivity.onAnnouncementClick(roomInfoActivity, (View) obj);
            case 4:
                return RoomInfoActivity.onMemberListClick(roomInfoActivity, (View) obj);
            default:
                return RoomInfoActivity.onMuteListClick(roomInfoActivity, (View) obj);
        }
    }
}
