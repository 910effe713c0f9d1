/*
 * Handles a click on the member mute screen. Type 0 passes the clicked View to the companion's
 * confirm handler and any other type passes it to the retry handler. Unit is returned so the
 * object can stand in for a Kotlin function from View to Unit.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MemberMuteViewCallback implements Function1 {
    public final int type;
    public final MemberMuteActivity activity;

    public MemberMuteViewCallback(MemberMuteActivity memberMuteActivity, int i) {
        this.type = i;
        this.activity = memberMuteActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                MemberMuteActivity.Companion.confirmMuteClick(this.activity, (View) obj);
                return Unit.INSTANCE;
            default:
                MemberMuteActivity.Companion.onRetryClick(this.activity, (View) obj);
                return Unit.INSTANCE;
        }
    }
}
