/*
 * Serves as a no-argument lambda for AccountSettingActivity: index 0 returns the activity's
 * binding from bindContainerView, 1 opens AccountManageActivity, and any other value opens
 * AccountSafeActivity; the navigation branches return Unit.
 */
package com.selvalor.online.ui.mine.child;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingFunction implements Function0 {
    public final int index;
    public final AccountSettingActivity activity;

    public AccountSettingFunction(AccountSettingActivity accountSettingActivity, int index) {
        this.index = index;
        this.activity = accountSettingActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AccountSettingActivity accountSettingActivity = this.activity;
        switch (index) {
            case 0:
                return AccountSettingActivity.bindContainerView(accountSettingActivity);
            case 1: {
                int defaultType = AccountSettingActivity.DEFAULT_TYPE;
                // startActivity takes a Class here, so it is the activity's own helper and not the
                // platform method that takes an Intent.
                accountSettingActivity.startActivity(AccountManageActivity.class);
                return Unit.INSTANCE;
            }
            default: {
                accountSettingActivity.startActivity(AccountSafeActivity.class);
                return Unit.INSTANCE;
            }
        }
    }
}
