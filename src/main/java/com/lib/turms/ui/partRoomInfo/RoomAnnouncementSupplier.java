/*
 * Supplies values for the room announcement screen on demand. The type fixed at construction picks
 * a RoomAnnouncementActivity companion helper that reads the room id or builds the dialog, toolbar
 * helper or loading dialog, and invoke returns its result.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

public final class RoomAnnouncementSupplier implements Function0 {
    public final int type;
    public final RoomAnnouncementActivity activity;

    public RoomAnnouncementSupplier(RoomAnnouncementActivity roomAnnouncementActivity, int i) {
        this.type = i;
        this.activity = roomAnnouncementActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        RoomAnnouncementActivity activity = this.activity;
        switch (i) {
            case 0:
                return RoomAnnouncementActivity.Companion.readRoomId(activity);
            case 1:
                return RoomAnnouncementActivity.Companion.createDialog(activity);
            case 2:
                return RoomAnnouncementActivity.Companion.createToolBarUtil(activity);
            case 3:
                return RoomAnnouncementActivity.Companion.createLoadingDialog(activity);
            // Any type other than 0 to 3 calls saveAnnouncement, so a stray type runs that action
            // instead of returning a built value.
            default:
                return RoomAnnouncementActivity.Companion.saveAnnouncement(activity);
        }
    }
}
