/*
 * Answers the network monitoring popup for the main activity and carries the error code given at
 * construction. Retry and close both drop the activity's popup reference, so MainTask id 2 then
 * finds null and skips the dismiss. Retry also opens the network detection screen with the code
 * under error_code. Connecting posts a data refresh event.
 */
package app.main;

import android.os.Bundle;

import com.selvalor.online.MainActivity;
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity;
import com.selvalor.online.widget.popup.MonitoringPopup;

public final class MonitoringCallback implements MonitoringPopup.CallBack {
    public final MainActivity activity;
    public final String errorCode;

    public MonitoringCallback(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.errorCode = str;
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onRetry() {
        MainActivity mainActivity = this.activity;
        mainActivity.monitoringPopup = null;
        Bundle bundle = new Bundle();
        bundle.putString("error_code", this.errorCode);
        mainActivity.startActivity(NetworkDetectionActivity.class, bundle);
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onConnecting() {
        // Unlike the other two handlers, this one leaves monitoringPopup set.
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onClose() {
        this.activity.monitoringPopup = null;
    }
}
