/*
 * Supplies values for MonitoringActivity, picked by the type code. Type 0 returns the screen
 * binding. Type 1 returns the primary red color, type 2 the network-test-low color, and any other
 * code the toolbar text color.
 */
package com.selvalor.online.ui.mine.child;

import common.CommonUtils;

import com.selvalor.online.R;

import kotlin.jvm.functions.Function0;

public final class MonitoringColorFunction implements Function0 {
    public final int type;
    public final MonitoringActivity activity;

    public MonitoringColorFunction(MonitoringActivity monitoringActivity, int i) {
        this.type = i;
        this.activity = monitoringActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int color;
        switch (this.type) {
            case 0:
                // This case returns directly and never reaches the boxing at the end.
                return MonitoringActivity.createBinding(this.activity);
            case 1: {
                int defaultIndex = MonitoringActivity.defaultIndex;
                color = CommonUtils.getColor(this.activity, R.color.colorPrimaryRed);
                break;
            }
            case 2: {
                int defaultIndex = MonitoringActivity.defaultIndex;
                color = CommonUtils.getColor(this.activity, R.color.colorNetworkTestLow);
                break;
            }
            default: {
                int defaultIndex = MonitoringActivity.defaultIndex;
                color = CommonUtils.getColor(this.activity, R.color.color_toolbar_text);
                break;
            }
        }
        // The resolved color int is boxed as an Integer because invoke returns Object. For
        // example, type 2 yields the colorNetworkTestLow value.
        return Integer.valueOf(color);
    }
}
