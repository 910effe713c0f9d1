package com.selvalor.online.base.activity;

import android.os.Bundle;
import android.os.Handler;

import com.selvalor.online.ui.mine.child.NetworkDetectionActivity;
import com.selvalor.online.widget.popup.MonitoringPopup;

public final class MonitoringCallback implements MonitoringPopup.CallBack {
    public final BaseActivity activity;

    public MonitoringCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClose() {
        BaseActivity.clearMonitoringPopup(activity);
    }

    @Override
    public final void onConnecting() {
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
        // If loading has not succeeded, the check is repeated after 3000 ms. The type 1 runnable
        // then reports failure if the popup is still there. Success is shown only when the popup
        // exists and isShow() is true, and the popup is cleared afterwards.
        if (!BaseActivity.isLoadSuccess(activity)) {
            new Handler().postDelayed(new ActivityRunnable(this, 1), 3000);
        } else if (BaseActivity.getMonitoringPopup(activity) != null && BaseActivity.getMonitoringPopup(activity).isShow()) {
            BaseActivity.getMonitoringPopup(activity).showReconnectSuccess();
            BaseActivity.clearMonitoringPopup(activity);
        }
    }

    @Override
    public final void onRetry() {
        BaseActivity.clearMonitoringPopup(activity);
        Bundle bundle = new Bundle();
        // The detection screen always receives an empty error code from this path.
        bundle.putString("error_code", "");
        activity.startActivity(NetworkDetectionActivity.class, bundle);
    }
}
