/*
 * On each countdown tick of the reservation view, calls the activity's initData, so data loading
 * runs again on every tick.
 */
package com.selvalor.online.ui.live.player.activity;

import com.selvalor.online.ui.live.player.view.LiveReserveView;

public final class LiveReserveListener implements LiveReserveView.OnLiveReserveListener {
    public final LivePlayerActivity activity;

    public LiveReserveListener(LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override
    public final void onCountdownTick() {
        activity.initData();
    }
}
