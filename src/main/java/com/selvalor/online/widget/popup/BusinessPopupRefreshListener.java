/*
 * Serves two roles for the business popup. As a timeout-popup callback it logs an open for the
 * current deal type and posts a success event named for the socket type, real or demo. As a
 * countdown listener it posts a data-refresh event and restarts a 30-minute countdown with a new
 * listener, so the refresh repeats on every cycle.
 */
package com.selvalor.online.widget.popup;

import android.util.Log;

import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.lib.socket.base.SocketType;

import app.events.EventDispatcher;
import app.analytics.NamedValue;

public final class BusinessPopupRefreshListener implements CountDownHelper.OnFinishListener, OpenOrderTimeoutPopup.CallBack {
    public final BusinessPopup businessPopup;

    public BusinessPopupRefreshListener(BusinessPopup businessPopup) {
        this.businessPopup = businessPopup;
    }

    @Override // com.selvalor.online.widget.popup.OpenOrderTimeoutPopup.CallBack
    public void onComplete() {
        Integer num;
        BusinessPopup businessPopup = this.businessPopup;
        int i = businessPopup.dealType;
        SocketType socketType = businessPopup.socketType;
        // Only REAL and DEMO sockets log and post; any other socket type, including null, returns
        // with no effect.
        if (!(socketType == SocketType.REAL)) {
            if (socketType == SocketType.DEMO) {
                AnalyticsEvents.logDemoOpen(i);
                EventDispatcher.post(new NamedValue("event_socket_open_success_demo", (Object) 0));
                return;
            }
            return;
        }
        AnalyticsEvents.logLiveOpen(i);
        String str = "event_socket_open_success_real";
        num = 0;
        EventDispatcher.post(new NamedValue(str, num));
    }

    @Override // com.selvalor.online.utils.helper.CountDownHelper.OnFinishListener
    public void onCountDownFinished() {
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
        BusinessPopup businessPopup = this.businessPopup;
        if (businessPopup.countDownHelper == null) {
            // 1000 * 1800 ms is 1,800,000 ms, which is 30 minutes, ticking every 1000 ms; the
            // helper is created once and then reused on later finishes.
            businessPopup.countDownHelper = new CountDownHelper(1000 * 1800, 1000L);
        }
        // A new listener is attached each time, so the next finish runs this method again and the
        // refreshes keep chaining.
        businessPopup.countDownHelper.finishListener = new BusinessPopupRefreshListener(businessPopup);
        businessPopup.countDownHelper.start();
        Log.d("计时器", "刷新交易");
    }
}
