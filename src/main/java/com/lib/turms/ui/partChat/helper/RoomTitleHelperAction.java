package com.lib.turms.ui.partChat.helper;

import android.view.View;

import kotlin.Unit;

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
        // 0 expands the announcement; every other value collapses the expanded view (the helper's
        // panel and its arrow do the same).
        if (this.type == 0) {
            this.helper.showAnnouncementExpand();
        } else {
            this.helper.collapseAnnouncement();
        }
        return Unit.INSTANCE;
    }
}
