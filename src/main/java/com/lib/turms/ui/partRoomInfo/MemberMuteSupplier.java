/*
 * Supplies values on demand for the member mute screen. The type fixed at construction picks one
 * of MemberMuteActivity's companion helpers, which read the room id, user id or user name or build
 * the mute object, toolbar helper, adapter or loading dialog. Invoke returns whatever that helper
 * returns.
 */
package com.lib.turms.ui.partRoomInfo;

import kotlin.jvm.functions.Function0;

public final class MemberMuteSupplier implements Function0 {
    public final int type;
    public final MemberMuteActivity activity;

    public MemberMuteSupplier(MemberMuteActivity memberMuteActivity, int i) {
        this.type = i;
        this.activity = memberMuteActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        MemberMuteActivity memberMuteActivity = this.activity;
        switch (i) {
            case 0:
                return MemberMuteActivity.Companion.readRoomId(memberMuteActivity);
            case 1:
                return MemberMuteActivity.Companion.readUserId(memberMuteActivity);
            case 2:
                return MemberMuteActivity.Companion.readUserName(memberMuteActivity);
            case 3:
                return MemberMuteActivity.Companion.createMemberMute(memberMuteActivity);
            case 4:
                return MemberMuteActivity.Companion.createToolBarUtil(memberMuteActivity);
            case 5:
                return MemberMuteActivity.Companion.createAdapter(memberMuteActivity);
            // Any type other than 0 to 5 calls createLoadingDialog, so a stray type yields that
            // result instead of an error.
            default:
                return MemberMuteActivity.Companion.createLoadingDialog(memberMuteActivity);
        }
    }
}
