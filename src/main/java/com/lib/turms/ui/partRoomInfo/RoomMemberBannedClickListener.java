package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import com.lib.turms.ui.base.mvp.BaseMvpVbActivity;

/**
 * Plain Android click listener shared by two activities. The type must match the activity class
 * because each case casts it, and handler results are dropped since onClick is void.
 */
public final class RoomMemberBannedClickListener implements View.OnClickListener {
    public final int type;
    public final BaseMvpVbActivity activity;

    public RoomMemberBannedClickListener(BaseMvpVbActivity baseMvpVbActivity, int i) {
        this.type = i;
        this.activity = baseMvpVbActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BaseMvpVbActivity baseMvpVbActivity = this.activity;
        switch (i) {
            case 0:
                RoomMemberBannedListActivity.clearSearch((RoomMemberBannedListActivity) baseMvpVbActivity, view);
                return;
            default:
                RoomMemberListActivity.onSearchClear((RoomMemberListActivity) baseMvpVbActivity, view);
                return;
        }
    }
}
