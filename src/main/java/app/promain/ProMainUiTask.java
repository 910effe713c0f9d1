package app.promain;

import com.selvalor.online.pro.ProMainActivity;
import com.selvalor.online.utils.helper.RxHelper;
import com.lib.socket.builder.WebSocketLib;

/**
 * Task id 0 sets the wifi indicator from the market socket state; any other id calls
 * setPowerWifiGone with true.
 */
public final class ProMainUiTask implements RxHelper.UITask {
    public final int taskId;
    public final ProMainActivity activity;

    public ProMainUiTask(ProMainActivity proMainActivity, int taskId) {
        this.taskId = taskId;
        this.activity = proMainActivity;
    }

    @Override // com.selvalor.online.utils.helper.RxHelper.UITask
    public final void doOnUiThread() {
        switch (this.taskId) {
            case 0:
                this.activity.setWifiGone(WebSocketLib.isMarketConnected());
                break;
            default:
                this.activity.setPowerWifiGone(true);
                break;
        }
    }
}
