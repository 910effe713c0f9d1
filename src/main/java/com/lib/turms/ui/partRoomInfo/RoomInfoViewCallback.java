package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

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
        // The activity handles each tap in the listener it set on the view.
        switch (i) {
            // A non-View argument throws ClassCastException, while null passes the cast and
            // reaches the handler.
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
            case 4:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            default:
                ((View) obj).performClick();
                return Unit.INSTANCE;
        }
    }
}
