package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View click callback where type 0 confirms the mute and every other value runs the retry handler.
 * A non-View argument throws ClassCastException.
 */
public final class MemberMuteViewCallback implements Function1 {
    public final int type;
    public final MemberMuteActivity activity;

    public MemberMuteViewCallback(MemberMuteActivity memberMuteActivity, int i) {
        this.type = i;
        this.activity = memberMuteActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The activity handles each tap in the listener it set on the view.
        switch (this.type) {
            case 0:
                ((View) obj).performClick();
                return Unit.INSTANCE;
            default:
                ((View) obj).performClick();
                return Unit.INSTANCE;
        }
    }
}
