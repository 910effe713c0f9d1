/*
 * Handles confirmation in the expired-demo popup by asking the trading fragment's presenter to
 * create a new demo account and logging the activation event, but only for a logged-in user.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.mvp.presenter.DealChartHorizontalRightTradingPresenter;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.DemoExpiredPopup;
import com.meltelor.library_base.helper.UserHelper;

/**
 * 演示账户过期重新激活回调
 */
public final class DemoExpiredCallBack implements DemoExpiredPopup.CallBack {
    public final DealChartHorizontalRightTradingFragment fragment;

    public DemoExpiredCallBack(DealChartHorizontalRightTradingFragment target) {
        this.fragment = target;
    }
    @Override
    public final void onConfirm() {
        // The analytics event is logged whenever the user is logged in, even when the presenter is
        // null and no demo is created.
        if (UserHelper.isLoggedIn()) {
            DealChartHorizontalRightTradingPresenter presenter = this.fragment.mPresenter;
            if (presenter != null) {
                presenter.createDemo();
            }
            AnalyticsEvents.logDemoPopActivation();
        }
    }
}
