/*
 * Updates the activity's wifi indicators on the UI thread. Id 0 passes the market socket's
 * connected state to setWifiGone, and any other id calls setPowerWifiGone with true. The countdown
 * callback queues it through postUITask.
 */
package app.main;

import com.selvalor.online.MainActivity;
import com.selvalor.online.utils.helper.RxHelper;
import com.lib.socket.builder.WebSocketLib;

public final class MainUiTask implements RxHelper.UITask {
    public final int taskId;
    public final MainActivity activity;

    public MainUiTask(MainActivity mainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = mainActivity;
    }

    @Override // com.selvalor.online.utils.helper.RxHelper.UITask
    public final void doOnUiThread() {
        MainActivity mainActivity = this.activity;
        switch (this.taskId) {
            case 0:
                mainActivity.setWifiGone(WebSocketLib.isMarketConnected());
                break;
            default:
                mainActivity.setPowerWifiGone(true);
                break;
        }
    }
}
