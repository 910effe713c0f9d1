/*
 * Runs when a close-position request on the right-list fragment takes too long. Type 0 handles the
 * demo-account case: it reopens closing and shows the close result for the pending demo order. Any
 * other type dismisses the close-out popup, shows a timeout dialog and reopens closing. Both types
 * then remove their own handler task so it cannot fire again.
 */
package com.selvalor.online.ui.home.child.chart;

import android.os.Handler;

import com.selvalor.online.R;
import com.selvalor.online.widget.popup.HorizontalDealCloseOutPopup;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.OrdersSubscribeBean;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Handler 超时通用收口
 */
public final class DealChartTimeoutTask implements Runnable {
    public final int type;
    public final DealChartHorizontalRightListFragment fragment;


    public DealChartTimeoutTask(DealChartHorizontalRightListFragment target, int i) {
        this.type = i;
        this.fragment = target;
    }

    @Override
    public final void run() { // 超时关闭，重置状态， 需要移除对应任务
        switch (type) {
            case 0:
                DealChartHorizontalRightListFragment dealChartHorizontalRightListFragment = this.fragment;
                // allowClose and closing are reset in both branches so the user can start another
                // close after a timeout.
                dealChartHorizontalRightListFragment.allowClose = true;
                dealChartHorizontalRightListFragment.closing = false;
                OrdersSubscribeBean demoOrder = dealChartHorizontalRightListFragment.demoOrder;
                HorizontalDealCloseOutPopup closeOutPopup = dealChartHorizontalRightListFragment.closeOutPopup;
                // The result is shown only when both a demo order and a popup exist; otherwise
                // this step is skipped quietly.
                if (demoOrder != null && closeOutPopup != null) {

                    closeOutPopup.showCloseResult(SocketType.DEMO, demoOrder);

                }
                DealChartTimeoutTask dealChartTimeoutTask = dealChartHorizontalRightListFragment.demoTimeoutTask;
                Handler demoTimeoutHandler = dealChartHorizontalRightListFragment.demoTimeoutHandler;
                if (dealChartTimeoutTask != null && demoTimeoutHandler != null) {
                    // Each branch removes the task stored in its own fragment field
                    // (demoTimeoutTask or timeoutTask) from its own handler, so the two timeouts
                    // never cancel each other.
                    demoTimeoutHandler.removeCallbacks(dealChartTimeoutTask);
                    break;
                }
                break;
            default:
                DealChartHorizontalRightListFragment fragmentDemo = this.fragment;
                BasePopupView closeOutDemo = fragmentDemo.closeOutPopup;

                if (closeOutDemo != null) {
                    // The popup is dismissed before the timeout dialog so the two are not on
                    // screen together.
                    closeOutDemo.dismiss();

                }
                // The dialog text comes from the deal_overtime string resource and the dialog is
                // shown with false as its second argument.
                fragmentDemo.showDialog(com.fasterxml.jackson.annotation.AppRes.getStringById(R.string.deal_overtime), false, new coil.decode.StatelessCallbackAdapter());
                fragmentDemo.allowClose = true;
                fragmentDemo.closing = false;
                DealChartTimeoutTask dealChartTimeoutTask1 = fragmentDemo.timeoutTask;
                Handler timeoutHandler = fragmentDemo.timeoutHandler;
                if (dealChartTimeoutTask1 != null && timeoutHandler != null) {
                    timeoutHandler.removeCallbacks(dealChartTimeoutTask1);

                }
                break;
        }
    }
}
