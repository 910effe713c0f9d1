/*
 * Forwards a ping statistics result to the network test activity, tagged with the id given at
 * construction, so one activity method can tell several pings apart.
 */
package com.selvalor.online.ui.mine.network.test;

import com.meltelor.library_base.utils.ping.PingStatsInfo;

import kotlin.jvm.functions.Function1;

public final class PingStatsHandler implements Function1 {
    public final NetworkTestActivity activity;
    public final int id;

    public PingStatsHandler(NetworkTestActivity networkTestActivity, int i) {
        this.activity = networkTestActivity;
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to PingStatsInfo; any other type throws ClassCastException.
        this.activity.onPingResult(this.id, (PingStatsInfo) obj); return kotlin.Unit.INSTANCE;
    }
}
