/*
 * Backs the member detail screen with no-argument functions. The type fixed at construction picks
 * a RoomMemberDetailActivity static helper, and invoke returns its result.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

public final class RoomMemberDetailSupplier implements Function0 {
    public final int type;
    public final RoomMemberDetailActivity activity;

    public RoomMemberDetailSupplier(RoomMemberDetailActivity roomMemberDetailActivity, int i) {
        this.type = i;
        this.activity = roomMemberDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomMemberDetailActivity activity = this.activity;
        switch (i) {
            // Types 0 and 6 run the confirm steps for a remove and a blacklist remove. Types 1 to
            // 5 read the room and user id extras or build the dialog, toolbar helper and loading
            // dialog. Any type other than 0 to 5 falls through to the blacklist remove.
            case 0:
                return RoomMemberDetailActivity.confirmRemove(activity);
            case 1:
                return RoomMemberDetailActivity.readRoomIdExtra(activity);
            case 2:
                return RoomMemberDetailActivity.readUserIdExtra(activity);
            case 3:
                return RoomMemberDetailActivity.createDialog(activity);
            case 4:
                return RoomMemberDetailActivity.createToolBarUtil(activity);
            case 5:
                return RoomMemberDetailActivity.createLoadingDialog(activity);
            default:
                return RoomMemberDetailActivity.confirmBlacklistRemove(activity);
        }
    }
}
