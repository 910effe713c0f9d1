package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click callback for the member detail screen; the type picks the button handler and passes the
 * View through. Any type above 3 runs the remove handler.
 */
public final class RoomMemberDetailViewCallback implements Function1 {
    public final int type;
    public final RoomMemberDetailActivity activity;

    public RoomMemberDetailViewCallback(RoomMemberDetailActivity roomMemberDetailActivity, int i) {
        this.type = i;
        this.activity = roomMemberDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return RoomMemberDetailActivity.onBlacklistClick(this.activity, (View) obj);
            case 1:
                return RoomMemberDetailActivity.onMuteClick(this.activity, (View) obj);
            case 2:
                return RoomMemberDetailActivity.onPrivateChatClick(this.activity, (View) obj);
            case 3:
                return RoomMemberDetailActivity.onRetryClick(this.activity, (View) obj);
            default:
                return RoomMemberDetailActivity.onRemoveClick(this.activity, (View) obj);
        }
    }
}
