package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

/**
 * Supplier for the member list screen. Any type above 3 calls onSearchSubmit, so a stray code
 * triggers a search submit rather than failing.
 */
public final class RoomMemberListSupplier implements Function0 {
    public final int type;
    public final RoomMemberListActivity activity;

    public RoomMemberListSupplier(RoomMemberListActivity roomMemberListActivity, int i) {
        this.type = i;
        this.activity = roomMemberListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomMemberListActivity activity = this.activity;
        switch (i) {
            case 0:
                return RoomMemberListActivity.readRoomId(activity);
            case 1:
                return RoomMemberListActivity.createAdapter(activity);
            case 2:
                return RoomMemberListActivity.createToolBarUtil(activity);
            case 3:
                return RoomMemberListActivity.readFromType(activity);
            default:
                return RoomMemberListActivity.onSearchSubmit(activity);
        }
    }
}
