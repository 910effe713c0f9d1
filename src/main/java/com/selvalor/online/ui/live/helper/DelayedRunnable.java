/*
 * A Runnable whose only work is calling hide() on the join popup holder it was built with, so that
 * a hide can be handed to anything that accepts a Runnable.
 */
package com.selvalor.online.ui.live.helper;

public final class DelayedRunnable implements Runnable {
    public final LiveJoinPopupHolder holder;

    public DelayedRunnable(LiveJoinPopupHolder liveJoinPopupHolder) {
        this.holder = liveJoinPopupHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.hide();
    }
}
