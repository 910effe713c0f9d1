package com.selvalor.online.ui.mine.child;

import androidx.appcompat.app.AppCompatActivity;

import com.lib.turms.ui.partRoomInfo.RoomMemberDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda run from a security dialog, and the activity it needs depends on index. 0 and 1 need an
 * AccountSafeActivity (0 its open-verification switch, 1 its withdraw-verification switch) and other values a RoomMemberDetailActivity; a mismatch throws
 * ClassCastException.
 */
public final class SecurityCallbackFunction implements Function0 {
    public final int index;
    public final AppCompatActivity activity;
    public final boolean checked;

    public SecurityCallbackFunction(AppCompatActivity appCompatActivity, boolean checked, int index) {
        this.index = index;
        this.activity = appCompatActivity;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        boolean checked = this.checked;
        AppCompatActivity appCompatActivity = this.activity;
        switch (index) {
            case 0: {
                AccountSafeActivity accountSafeActivity = (AccountSafeActivity) appCompatActivity;
                // Sets the switch back to the opposite of the requested state, which undoes the
                // toggle, then starts the screen's delay.
                accountSafeActivity.getBinding().sbVerificationOpen.setChecked(!checked);
                accountSafeActivity.startDelay();
                return Unit.INSTANCE;
            }
            case 1: {
                AccountSafeActivity accountSafeActivity = (AccountSafeActivity) appCompatActivity;
                accountSafeActivity.getBinding().sbVerificationWithdraw.setChecked(!checked);
                accountSafeActivity.startDelay();
                return Unit.INSTANCE;
            }
            default:
                // Any other index passes checked to applyRoleManager.
                ((RoomMemberDetailActivity) appCompatActivity).applyRoleManager(checked);
                return Unit.INSTANCE;
        }
    }
}
