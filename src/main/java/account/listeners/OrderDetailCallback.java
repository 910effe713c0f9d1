/*
 * Serves the order detail screen in two roles. It finishes the activity when the change-deal popup
 * completes. It also acts as the count-down's finish listener, which posts a refresh event and
 * restarts the timer with a fresh listener, so the refresh repeats each cycle.
 */
package account.listeners;

import android.util.Log;

import com.selvalor.online.ui.position.child.OrderDetailActivity;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.widget.popup.ChangeDealPopup;

public final class OrderDetailCallback implements CountDownHelper.OnFinishListener, ChangeDealPopup.DealCallBack {

    public final OrderDetailActivity activity;

    public OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete2() {
        activity.finish();
    }

    @Override
    public void onCountDownFinished() {
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
        if (activity.countDownHelper == null){
            // The first cycle creates a 30-minute timer (1,800,000 ms) that ticks every 1000 ms;
            // later cycles reuse the same helper.
            activity.countDownHelper = new CountDownHelper(30 * 60 * 1000L, 1000L);
        }
        activity.countDownHelper.finishListener = new OrderDetailCallback(activity);
        activity.countDownHelper.start();
        Log.d("计时器", "刷新订单");
    }
}
