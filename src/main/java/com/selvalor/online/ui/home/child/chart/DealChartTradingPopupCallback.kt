/*
 * Confirming opens the recharge detail screen from the fragment's activity, which the cast
 * requires to be DealChartHorizontalTradingViewActivity, and cancelling does nothing.
 */
package com.selvalor.online.ui.home.child.chart

import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.popup.UniversalPopup

/**
 * 横屏模式下右侧区域内交易弹窗回调
 * @param fragment 交易 Fragment
 */
class DealChartTradingPopupCallback(
    val fragment: DealChartHorizontalRightTradingFragment
) : UniversalPopup.CallBack {

    override fun onConfirm() {
        val activity = fragment._mActivity as DealChartHorizontalTradingViewActivity
        InternalJumpHelper.openRechargeDetailed(activity)
    }

    override fun cancel() {
    }
}
