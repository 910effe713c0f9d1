/*
 * Supplies values for the banned member list screen on demand. The type fixed at construction
 * picks one of RoomMemberBannedListActivity's static helpers, which read the room id, type, role
 * or from-type, build the loading dialog, adapter or toolbar helper, or run the member search.
 * Invoke returns that helper's result.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

public final class RoomMemberBannedListSupplier implements Function0 {
    public final int type;
    public final RoomMemberBannedListActivity activity;

    public RoomMemberBannedListSupplier(RoomMemberBannedListActivity roomMemberBannedListActivity, int i) {
        this.type = i;
        this.activity = roomMemberBannedListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomMemberBannedListActivity activity = this.activity;
        switch (i) {
            case 0:
                return RoomMemberBannedListActivity.createLoadingDialog(activity);
            case 1:
                // Type 1 runs the search instead of reading or building a value, so every invoke
                // of it has an effect.
                return RoomMemberBannedListActivity.searchMembers(activity);
            case 2:
                return RoomMemberBannedListActivity.readRoomId(activity);
            case 3:
                return RoomMemberBannedListActivity.readType(activity);
            case 4:
                return RoomMemberBannedListActivity.readRoomRole(activity);
            case 5:
                return RoomMemberBannedListActivity.readFromType(activity);
            case 6:
                return RoomMemberBannedListActivity.createAdapter(activity);
            // Any type other than 0 to 6 builds the toolbar helper.
            default:
                return RoomMemberBannedListActivity.createToolBarUtil(activity);
        }
    }
}
