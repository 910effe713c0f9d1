package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Click callback for the member detail screen; the type picks the button handler. Any type above
 * 3 runs the remove handler.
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
        // Each case runs the activity's own handler: the blacklist, the mute, the private chat, the
        // error cover's retry and the remove.
        switch (this.type) {
            case 0:
                this.activity.onBlacklistClick();
                return Unit.INSTANCE;
            case 1:
                this.activity.onMuteClick();
                return Unit.INSTANCE;
            case 2:
                this.activity.onPrivateChatClick();
                return Unit.INSTANCE;
            case 3:
                this.activity.initData();
                return Unit.INSTANCE;
            default:
                this.activity.onRemoveClick();
                return Unit.INSTANCE;
        }
    }
}
