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
        // The activity handles each tap in the listener it set on the view.
        switch (i) {
            case 0:
                view.performClick();
                return;
            default:
                view.performClick();
                return;
        }
    }
}
