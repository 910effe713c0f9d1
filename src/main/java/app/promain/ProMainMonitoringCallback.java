/*
 * Connects the three buttons of the monitoring popup to the pro main screen. Retrying clears the
 * screen's popup reference and opens the network detection page. Connecting only posts a data
 * refresh event. Closing only clears the reference.
 */
package app.promain;

import android.os.Bundle;

import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity;
import com.selvalor.online.widget.popup.MonitoringPopup;

/** The maintenance/monitoring popup of the pro main screen. */
public final class ProMainMonitoringCallback implements MonitoringPopup.CallBack {
    /**
     * The screen whose popup reference and navigation every callback uses; the constructor sets it
     * once.
     */
    public final ProMainActivity activity;

    public ProMainMonitoringCallback(ProMainActivity proMainActivity) {
        this.activity = proMainActivity;
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onRetry() {
        ProMainActivity activity = this.activity;
        // The popup reference is cleared before leaving for the network check page.
        activity.setMonitoringPopup(null);
        // The network detection page reads its error code from the "error_code" key of this
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("error_code", "");
        activity.startActivity(NetworkDetectionActivity.class, bundle);
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onConnecting() {
        // Only the event is posted; unlike onRetry and onClose, the screen's popup reference is
        // left as it is.
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
    }

    @Override // com.selvalor.online.widget.popup.MonitoringPopup.CallBack
    public final void onClose() {
        this.activity.setMonitoringPopup(null);
    }
}
