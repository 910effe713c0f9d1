/*
 * Runs when an order on the trading fragment takes too long: it dismisses the order-confirm popup,
 * shows a timeout dialog on the host activity and removes itself from the fragment's handler.
 */
package com.selvalor.online.ui.home.child.chart;

import android.os.Handler;

import com.selvalor.online.R;
import com.selvalor.online.base.activity.BaseActivity;
import com.lxj.xpopup.core.BasePopupView;

import me.yokeyword.fragmentation.SupportActivity;
import com.selvalor.online.utils.ResourceUtils;
/**
 * Handler 超时提示
 */
public final class TradingOvertimeTask implements Runnable {
    public final DealChartHorizontalRightTradingFragment fragment;


    public TradingOvertimeTask(DealChartHorizontalRightTradingFragment target) {
        this.fragment = target;
    }

    @Override
    public final void run() {
        DealChartHorizontalRightTradingFragment fragment = this.fragment;
        BasePopupView popup = fragment.orderConfirmPopup;
        if (popup != null) {
            popup.dismiss();
        }
        // The dialog is shown only when the host activity is a BaseActivity; for any other host
        // only the dismiss and cleanup happen.
        if (fragment._mActivity instanceof BaseActivity) {
            SupportActivity hostActivity = fragment._mActivity;
            BaseActivity baseActivity = null;
            if (hostActivity instanceof BaseActivity) {
                baseActivity = (BaseActivity) hostActivity;
            }
            if (baseActivity != null) {
                baseActivity.showDialog(ResourceUtils.getString(R.string.deal_overtime), false, new DealChartActionCallback(baseActivity));
            }
        }
        Handler handler = fragment.handler;
        if (handler != null) {
            // The task removes itself, so a second post of the same instance still pending on this
            // handler does not run.
            handler.removeCallbacks(this);
        }
    }
}
