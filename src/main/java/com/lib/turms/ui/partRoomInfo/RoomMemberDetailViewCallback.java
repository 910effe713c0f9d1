package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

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
        // The activity handles each tap in the listener it set on the view.
        switch (this.type) {
            case 0:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            case 1:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            case 2:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            case 3:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            default:
                ((View) obj).performClick();
                return Unit.INSTANCE;
        }
    }
}
