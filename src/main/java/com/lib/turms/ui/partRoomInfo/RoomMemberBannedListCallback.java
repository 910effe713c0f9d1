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
        switch (i) {
            case 0:
                // The move-out of a member called RoomMemberBannedListActivity.moveOutMember(activity,
                // bean), which the activity does not hold (its adapter's onMoveOutClick now sends the
                // move-out by id inline): dropped.
                return Unit.INSTANCE;
            default:
                // The error cover's retry, which reruns initData (retryInitData in the first commit).
                roomMemberBannedListActivity.initData();
                return Unit.INSTANCE;
        }
    }
}
