/*
 * Handles socket mode selection, a per-second tick and a popup confirm for the horizontal chart
 * screen. onTypeSelected and onSecond cast activity to DealChartHorizontalTradingViewActivity, so
 * any other activity type throws there. Both methods work through the global
 * SocketData.socketType, which onTypeSelected changes before it refreshes the chart, the
 * right-hand list, the trading fragment and the account info.
 */
package com.selvalor.online.ui.home.child.chart

import android.view.View
import app.events.EventBusHelper
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.utils.helper.DataReportHelper
import com.selvalor.online.utils.helper.NavigationHelper
import com.selvalor.online.utils.helper.RxHelper
import com.selvalor.online.widget.popup.SinglePopupListener
import com.selvalor.online.widget.popup.SwitchSocketModePopup
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.selvalor.online.utils.ResourceUtils
import java.util.ArrayList

/**
 * 图表页（横屏）共享动作回调：
 * 1. 切换 Socket 模式或市场数据时，协调主界面与右侧 Fragment 的刷新
 * 2. 统一处理实时价格、持仓以及市场列表的重新订阅
 */
class DealChartActionCallback(
    val activity: BaseActivity
) : SwitchSocketModePopup.CallBack,
    RxHelper.Second,
    SinglePopupListener.CallBack {

    override fun onTypeSelected(socketType: SocketType) {
        val currentActivity = activity as DealChartHorizontalTradingViewActivity
        // The previous type is read before the switch so the log is written only on a real change.
        // Selecting the same type still refreshes everything below.
        val previousType = SocketData.socketType
        if (previousType != socketType) {
            DataReportHelper.logWebSocketSwitch(socketType.value(), currentActivity.javaClass.simpleName)
        }

        // After this switch, the reads of SocketData.socketType below see the new type.
        SocketData.switchSocketType(socketType)
        currentActivity.refreshChart()

        val rightListFragment = currentActivity.rightListFragment
        // A null or detached fragment is skipped, so its views are not touched.
        if (rightListFragment?.isAdded == true) {
            rightListFragment.showLoading()
            val hasLogin = WebSocketLib.isSocketLogin(SocketData.socketType)
            // When logged in, the cached positions pick the empty view or the list, and a new
            // position list is requested. The loading indicator is not dismissed on this path.
            if (hasLogin) {
                val hasPositions = !rightListFragment.positions.isNullOrEmpty()
                rightListFragment.mViewBind.mLlPositionEmpty
                    .visibility = if (hasPositions) View.GONE else View.VISIBLE
                rightListFragment.mViewBind.mRecyclerView
                    .visibility = if (hasPositions) View.VISIBLE else View.GONE
                SocketSend.positionList(SocketData.socketType)
            } else {
                rightListFragment.mViewBind.mLlPositionEmpty
                    .visibility = View.VISIBLE
                rightListFragment.mViewBind.mRecyclerView
                    .visibility = View.GONE
                rightListFragment.dismissLoading()
            }

            val adapter = rightListFragment.adapter
            if (adapter != null) {
                adapter.socketType = socketType
                // The selection and header count are reset to -1 before redrawing, and
                // chartCallback then gets null.
                adapter.selectedPosition = -1
                adapter.headerCount = -1
                adapter.notifyDataSetChanged()
                adapter.chartCallback?.invoke(null)
            }
        }

        val rightTradingFragment = currentActivity.rightTradingFragment
        if (rightTradingFragment?.isAdded == true) {
            currentActivity.rightTradingFragment?.onSocketModeChanged(socketType)
        }

        // When the trading panel is showing, a click on switchRight is simulated.
        if (currentActivity.isRightTradingShown) {
            currentActivity.getBinding()?.switchRight?.callOnClick()
        }

        // Account info is updated last, for the type now stored in SocketData.
        currentActivity.updateAccountInfo(SocketData.socketType)
    }

    /**
     * Switches to the POSITION tab, posts the loading event and closes this activity.
     */
    override fun onConfirm() {
        NavigationHelper.switchTabWithExtras(activity, TabEnum.POSITION)
        EventBusHelper.post(NamedValue("EVENT_CHANGE_TAB_POSITION_LOADING"))
        activity.finish()
    }

    override fun onSecond() {
        val currentActivity = activity as DealChartHorizontalTradingViewActivity
        val symbolBean = currentActivity.symbolList
        // Without a symbol name nothing is requested or reset.
        if (symbolBean == null || symbolBean.symbolName.isNullOrEmpty()) {
            return
        }
        SocketSend.tickChart(symbolBean.symbolName)
        currentActivity.refreshChart()
        val binding = currentActivity.getBinding()
        if (binding != null) {
            // The change and percent labels are reset to the placeholder text.
            binding.chartReduce.text = ResourceUtils.getString(R.string.placeholder)
            binding.chartPercent.text = ResourceUtils.getString(R.string.placeholder)
        }
        val subscribeSymbols: MutableList<String?> = ArrayList()
        subscribeSymbols.add(symbolBean.symbolName)
        // Subscribes market data for this one symbol. filterNotNull only changes the list type,
        // since the name was checked above.
        SocketSend.market(subscribeSymbols.filterNotNull())
    }
}
