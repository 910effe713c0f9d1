/*
 * Supplies values for the room mute screen on demand. The type fixed at construction picks a
 * RoomMuteActivity static helper that reads the room id or builds the dialog, toolbar helper,
 * adapter or loading dialog, and invoke returns its result. Any type other than 0 to 3 reaches
 * createLoadingDialog.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

public final class RoomMuteSupplier implements Function0 {
    public final int type;
    public final RoomMuteActivity activity;

    public RoomMuteSupplier(RoomMuteActivity roomMuteActivity, int i) {
        this.type = i;
        this.activity = roomMuteActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomMuteActivity activity = this.activity;
        switch (i) {
            case 0:
                return RoomMuteActivity.readRoomId(activity);
            case 1:
                return RoomMuteActivity.createDialog(activity);
            case 2:
                return RoomMuteActivity.createToolBarUtil(activity);
            case 3:
                return RoomMuteActivity.createAdapter(activity);
            default:
                return RoomMuteActivity.createLoadingDialog(activity);
        }
    }
}
