package com.lib.turms.ui.partChat.helper;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RoomTitleHelperAction implements Function1 {
    public final int type;
    public final RoomTitleHelper helper;

    public RoomTitleHelperAction(RoomTitleHelper roomTitleHelper, int i) {
        this.type = i;
        this.helper = roomTitleHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expands the announcement and 1 collapses it. Every other value dismisses the expanded
        // view.
        int i = this.type;
        if (i == 0) {
            return RoomTitleHelper.showAnnouncementExpand(this.helper, (View) obj);
        }
        if (i != 1) {
            return RoomTitleHelper.dismissAnnouncementExpand(this.helper, (View) obj);
        }
        return RoomTitleHelper.collapseAnnouncement(this.helper, (View) obj);
    }
}
