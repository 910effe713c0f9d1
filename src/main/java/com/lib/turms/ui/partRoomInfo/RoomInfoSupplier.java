package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for the room info screen. Its default runs onLeaveConfirmed, so any type above 4
 * performs the leave path when invoked, not a builder.
 */
public final class RoomInfoSupplier implements Function0 {
    public final int type;
    public final RoomInfoActivity activity;

    public RoomInfoSupplier(RoomInfoActivity roomInfoActivity, int i) {
        this.type = i;
        this.activity = roomInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomInfoActivity activity = this.activity;
        switch (i) {
            case 0:
                return RoomInfoActivity.readRoomId(activity);
            case 1:
                return RoomInfoActivity.readFromType(activity);
            case 2:
                return RoomInfoActivity.createDefaultDialog(activity);
            case 3:
                return RoomInfoActivity.createToolBarUtil(activity);
            case 4:
                return RoomInfoActivity.createLoadingDialog(activity);
            default:
                return RoomInfoActivity.onLeaveConfirmed(activity);
        }
    }
}
