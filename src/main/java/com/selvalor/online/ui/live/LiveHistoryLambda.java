/*
 * Supplies three lazily computed values for LiveHistoryActivity through one Function0 chosen by
 * kind: the view binding from the activity's static delegate helper, the activityId intent extra,
 * or the LiveInfoBean extra.
 */
package com.selvalor.online.ui.live;

import com.selvalor.online.bean.LiveInfoBean;

import extras.IntentExtras;

import kotlin.jvm.functions.Function0;

public final class LiveHistoryLambda implements Function0 {
    public final int kind;
    public final LiveHistoryActivity activity;

    public LiveHistoryLambda(LiveHistoryActivity liveHistoryActivity, int i) {
        this.kind = i;
        this.activity = liveHistoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LiveHistoryActivity.binding_delegate$lambda$0(this.activity);
            case 1:
                // 0 is passed as the default for the activityId extra.
                return IntentExtras.getInt(this.activity, "activityId", 0);
            default:
                return (LiveInfoBean) IntentExtras.getExtra(this.activity, "LiveInfoBean");
        }
    }
}
