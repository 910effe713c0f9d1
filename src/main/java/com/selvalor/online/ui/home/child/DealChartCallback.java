/*
 * One class answers several popup and timer callbacks for DealChartActivity. The constructor's int
 * decides only what onConfirm does; onTypeSelected and onCountDownFinished ignore it. onConfirm
 * goes to certification, email rebinding, demo creation or recharge. onTypeSelected switches the
 * socket type and redraws the buy and sell buttons. onCountDownFinished posts EVENT_REFRESH_DATA
 * and restarts the activity's shared CountDownHelper with a fresh code 0 instance as its listener,
 * so the refresh cycle is set up again after each run.
 */
package com.selvalor.online.ui.home.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.selvalor.online.ui.mine.child.ChangeBindingActivity;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.utils.helper.CountDownHelper;
import com.selvalor.online.utils.helper.InternalJumpHelper;
import com.selvalor.online.widget.popup.DemoExpiredPopup;
import com.selvalor.online.widget.popup.NewDefaultPopup;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.selvalor.online.widget.popup.SwitchSocketModePopup;
import com.meltelor.library_base.bean.UserBean;
import com.meltelor.library_base.helper.UserHelper;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;

public final class DealChartCallback implements CountDownHelper.OnFinishListener, SinglePopupListener.CallBack, NewDefaultPopup.CallBack, SwitchSocketModePopup.CallBack, DemoExpiredPopup.CallBack {
    public final int type;
    public final DealChartActivity activity;

    public DealChartCallback(DealChartActivity dealChartActivity, int i) {
        this.type = i;
        this.activity = dealChartActivity;
    }

    @Override
    public void onConfirm() {
        DealChartActivity dealChartActivity = this.activity;
        // Codes 3 and 5 take the same path. Any other code except 1 and 2 opens recharge,
        // including the 0 that onCountDownFinished passes.
        switch (this.type) {
            case 1:
                boolean z = DealChartActivity.isShowing;
                InternalJumpHelper.checkAndOpenCertification(dealChartActivity);
                break;
            case 2:
                // Rebinding needs a logged-in user with a non-empty email; otherwise the confirm
                // does nothing. The email goes to ChangeBindingActivity together with
                // register_type 2.
                if (UserHelper.getCurrentUser() != null) {
                    String email = UserHelper.getCurrentUser().getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("register_type", 2);
                        bundle.putString("event_binding_email", email);
                        dealChartActivity.startActivity(ChangeBindingActivity.class, bundle);
                    }
                }
                break;
            case 3:
                // A demo is created only when a presenter exists and the current user has a
                // non-empty token. The reset-click analytics event is logged only in that case.
                if (dealChartActivity.mPresenter != null) {
                    UserBean currentUser = UserHelper.getCurrentUser();
                    if (currentUser != null && !TextUtils.isEmpty(currentUser.getToken())) {
                        dealChartActivity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoResetClick();
                    }
                }
                break;
            case 5:
                if (dealChartActivity.mPresenter != null) {
                    UserBean currentUser2 = UserHelper.getCurrentUser();
                    if (currentUser2 != null && !TextUtils.isEmpty(currentUser2.getToken())) {
                        dealChartActivity.mPresenter.createDemo();
                        AnalyticsEvents.logDemoResetClick();
                    }
                }
                break;
            default:
                InternalJumpHelper.openRecharge(dealChartActivity);
                break;
        }
    }

    @Override
    public void onTypeSelected(SocketType socketType) {
        boolean z = DealChartActivity.isShowing;
        DealChartActivity dealChartActivity = this.activity;
        // The socket type is switched first, so updateBuySellButtons runs after the change.
        SocketData.switchSocketType(socketType);
        dealChartActivity.updateBuySellButtons();
    }

    @Override
    public void onCountDownFinished() {
        com.google.common.base.SharedHelpers.postEvent("EVENT_REFRESH_DATA");
        DealChartActivity dealChartActivity = this.activity;
        // The helper is created once and then reused. Each finish gives it a new code 0 listener
        // and starts it again, so this method stays its finish listener for the next run. The
        // Log.d call only writes a debug line.
        if (dealChartActivity.countDownHelper == null) {
            dealChartActivity.countDownHelper = new CountDownHelper(1800000L, 1000L);
        }
        CountDownHelper countDownHelper = dealChartActivity.countDownHelper;
        countDownHelper.finishListener = new DealChartCallback(dealChartActivity, 0);
        countDownHelper.start();
        Log.d("计时器", "刷新K线");
    }
}
