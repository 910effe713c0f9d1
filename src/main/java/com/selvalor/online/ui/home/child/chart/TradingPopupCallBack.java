/*
 * Serves as the confirm callback for two popup types on the trading fragment, picked by type. Type
 * 0 shows the notice dialog, type 1 hides the keyboard, type 2 does nothing, and any other type
 * creates a demo account for a logged-in user when a presenter exists and logs the activation.
 */
package com.selvalor.online.ui.home.child.chart;

import com.selvalor.online.base.fragment.BaseMvpFragment;
import com.selvalor.online.mvp.presenter.DealChartHorizontalRightTradingPresenter;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.selvalor.online.widget.popup.NewDefaultPopup;
import com.selvalor.online.widget.popup.SinglePopupListener;
import com.meltelor.library_base.helper.UserHelper;

/**
 * 弹窗确认回调
 */
public final class TradingPopupCallBack implements SinglePopupListener.CallBack, NewDefaultPopup.CallBack {
    public final int type;

    /**
     * fragment is declared after the constructor but is still assigned here.
     */
    public TradingPopupCallBack(DealChartHorizontalRightTradingFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    public final DealChartHorizontalRightTradingFragment fragment;


    @Override
    public final void onConfirm() {
        switch (type) {
            case 0:
                this.fragment.showNoticeDialog();
                return;
            case 1:
                this.fragment.hideKeyboard();
                return;
            case 2:
                // The e-mail binding check is dropped: the program holds no AccountBindingListener
                // to hand the user's e-mail to.
                return;
            default:
                BaseMvpFragment baseMvpFragment = this.fragment;
                // Unlike DemoExpiredCallBack, the analytics event is logged only when a presenter
                // exists and the user is logged in.
                if (baseMvpFragment.mPresenter != null && UserHelper.isLoggedIn()) {
                    ((DealChartHorizontalRightTradingPresenter) baseMvpFragment.mPresenter).createDemo();
                    AnalyticsEvents.logDemoPopActivation();
                }
                return;
        }
    }
}
