/*
 * Serves as a no-argument lambda for SettingActivity: index 0 returns the activity's binding from
 * bindingFrom, 1 opens NetworkTestActivity, and any other value routes to the feedback page; the
 * navigation branches return Unit.
 */
package com.selvalor.online.ui.mine.child;

import com.selvalor.online.ui.mine.network.test.NetworkTestActivity;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingActionFunction implements Function0 {
    public final int index;
    public final SettingActivity activity;

    public SettingActionFunction(SettingActivity settingActivity, int index) {
        this.index = index;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SettingActivity settingActivity = this.activity;
        // Every index other than 0 and 1, negative ones included, reaches the router branch.
        switch (index) {
            case 0:
                return SettingActivity.bindingFrom(settingActivity);
            case 1: {
                int defaultFlag = SettingActivity.DEFAULT_FLAG;
                // Uses the activity's startActivity helper that takes a Class, which no platform
                // Activity method matches.
                settingActivity.startActivity(NetworkTestActivity.class);
                return Unit.INSTANCE;
            }
            default: {
                LinkedList pending = com.therouter.TheRouter.getParserList();
                // Opens the feedback page through the router
                com.therouter.TheRouter.build("https://selvalor.com/settings/feedback").navigation(settingActivity);
                return Unit.INSTANCE;
            }
        }
    }
}
