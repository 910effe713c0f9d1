/*
 * Function0 for ComplaintFinishActivity. $case 0 builds the view binding, and any other value
 * reads the saved "name" preference with an empty string as the default.
 */
package com.selvalor.online.ui.find.child.community;

import prefs.PreferenceUtils;

import kotlin.jvm.functions.Function0;

public final class ComplaintFinishProvider implements Function0 {
    public final int $case;
    public final ComplaintFinishActivity activity;

    public ComplaintFinishProvider(ComplaintFinishActivity complaintFinishActivity, int i) {
        this.$case = i;
        this.activity = complaintFinishActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return ComplaintFinishActivity.createBinding(this.activity);
            default:
                return PreferenceUtils.getString(this.activity, "name", "");
        }
    }
}
