package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

import android.view.View;

import com.lib.turms.ui.partGeneral.bean.RoomMemberBean;

import kotlin.jvm.functions.Function1;

/**
 * Callback for the banned list screen with two payload kinds: type 0 takes a RoomMemberBean, and
 * all other types a View. The wrong kind throws ClassCastException.
 */
public final class RoomMemberBannedListCallback implements Function1 {
    public final int type;
    public final RoomMemberBannedListActivity activity;

    public RoomMemberBannedListCallback(RoomMemberBannedListActivity roomMemberBannedListActivity, int i) {
        this.type = i;
        this.activity = roomMemberBannedListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        RoomMemberBannedListActivity roomMemberBannedListActivity = this.activity;
        // The activity handles each tap in the listener it set on the view.
        switch (i) {
            case 0:
                // The move-out of a member is dropped: the banned-list activity no longer offers
                // it (its item click opens the member popup inline).
                return Unit.INSTANCE;
            default:
                ((View) obj).performClick();
                return Unit.INSTANCE;
        }
    }
}
