/*
 * Deferred task whose type decides how target is cast. Type 0 treats target as a BaseActivity and
 * dismisses its notice. Any other type treats target as a MonitoringCallback, which posts it 3000
 * ms after a reconnect attempt, and shows reconnect failure only if that activity still has a
 * monitoring popup.
 */
package com.selvalor.online.base.activity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActivityRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.type != 0) {
            BaseActivity activity = ((MonitoringCallback) this.target).activity;
            if (BaseActivity.getMonitoringPopup(activity) != null) {
                BaseActivity.getMonitoringPopup(activity).showReconnectFailed();
            }
        } else {
            BaseActivity.dismissNotice((BaseActivity) this.target);
        }
    }
}
