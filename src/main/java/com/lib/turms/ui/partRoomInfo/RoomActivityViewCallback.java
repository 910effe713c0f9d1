package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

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
        // Each case runs its activity's handler: the announcement's and the member list's retry,
        // and the mute screen's confirm (the listener it set on its confirm button).
        switch (i) {
            case 0:
                RoomAnnouncementActivity.Companion.onRetryClick((RoomAnnouncementActivity) baseActivity, (View) obj);
                return Unit.INSTANCE;
            case 1:
                ((RoomMemberListActivity) baseActivity).initData();
                return Unit.INSTANCE;
            default:
                ((RoomMuteActivity) baseActivity).getMViewBind().txtConfirm.performClick();
                return Unit.INSTANCE;
        }
    }
}
