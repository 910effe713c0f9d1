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
        // The activity handles each tap in the listener it set on the view.
        switch (i) {
            case 0:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            case 1:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            default:
                ((View) obj).performClick();
                return Unit.INSTANCE;
        }
    }
}
