package com.lib.turms.ui.partRoomInfo;

import android.view.View;

import com.lib.turms.ui.base.BaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * Click callback shared by three activities. The type must match the activity's real class,
 * because each case casts the stored BaseActivity and throws ClassCastException otherwise.
 */
public final class RoomActivityViewCallback implements Function1 {
    public final int type;
    public final BaseActivity activity;

    public RoomActivityViewCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                return RoomAnnouncementActivity.Companion.onRetryClick((RoomAnnouncementActivity) baseActivity, (View) obj);
            case 1:
                return RoomMemberListActivity.retryInit((RoomMemberListActivity) baseActivity, (View) obj);
            default:
                return RoomMuteActivity.onConfirmClick((RoomMuteActivity) baseActivity, (View) obj);
        }
    }
}
