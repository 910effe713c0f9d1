package com.lib.turms.ui.partRoomInfo;

import com.lib.turms.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback shared by two activities with different argument types: type 0 expects an
 * Integer and a String, and other types two Booleans. The activity must match the cast for its
 * type.
 */
public final class RoomMuteDialogCallback implements Function2 {
    public final int type;
    public final BaseActivity activity;

    public RoomMuteDialogCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                // The mute error called RoomMuteActivity$initView$1$1.showMuteError, a class the tree
                // does not hold (RoomMuteActivity holds that lambda inline): dropped.
                return Unit.INSTANCE;
            default:
                // The manager switch asks before it changes; the second argument is the new state.
                return ((RoomMemberDetailActivity) baseActivity).onBeforeManagerChange((Boolean) obj2);
        }
    }
}
