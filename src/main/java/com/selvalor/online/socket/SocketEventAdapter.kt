/*
 * Implements the socket library's callback interface by turning each callback the screens care
 * about into one EventBus post, made of a fixed event name and the bean, list, account data or
 * SocketType the library passed. Where a callback receives a SocketType, some methods split the
 * event name into REAL and demo, some post the type as the payload, and some drop it. Order
 * results are filtered by server format, and close results by order state, before anything is
 * posted.
 */
package com.selvalor.online.socket

import app.analytics.NamedValue
import app.events.EventBus
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.base.isMT5DataType
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean
import com.lib.socket.callback.SocketEventInterface

/**
 * Hands the socket library's events to the screens: each one is posted on the app EventBus as a
 * NamedValue under the name the screens' receiveEvent handlers match (event_socket_tick,
 * event_real_order_change, event_market_connected ...). The debug and tracking callbacks post
 * nothing.
 */
class SocketEventAdapter : SocketEventInterface {

    /**
     * Every event goes through here. value defaults to null for callbacks with no payload, such as
     * the market connection events.
     */
    private fun post(name: String, value: Any? = null) {
        EventBus.post(NamedValue(name, value))
    }

    override fun onSocketTypeChange(type: SocketType) = post("event_switch_socket_mode", type)

    /**
     * Connecting states post nothing; screens hear only the connected and disconnected events.
     */
    override fun onSocketConnecting(type: SocketType) {
    }

    override fun onSocketConnected(type: SocketType) = post("event_socket_connect", type)

    override fun onSocketDisconnected(type: SocketType) = post("event_socket_disconnect", type)

    override fun onMarketConnecting() {
    }

    override fun onMarketConnected() = post("event_market_connected")

    override fun onMarketDisconnected() = post("event_market_disconnect")

    override fun onSocketMarket(data: List<MarketInfoBean>) = post("event_socket_market", data)

    /**
     * Batch replies have no screen listening; the closed orders arrive as order changes.
     */
    override fun onSocketBatchClose(socketBean: SocketBean<List<OrdersSubscribeBean>>, type: SocketType) {
    }

    override fun onSocketBatchCancel(socketBean: SocketBean<List<SocketBaseBean>>, type: SocketType) {
    }

    /**
     * Only the account data is posted and socketType is dropped, so receivers cannot tell the
     * account type from the event name.
     */
    override fun onSocketBalanceChange(socketType: SocketType, accountData: SocketAccountData) =
        post("event_socket_margin_subscribe", accountData)

    /**
     * These replies post the whole SocketBean and drop type, unlike the order-change and history
     * events, which split their names by account.
     */
    override fun onSocketClose(bean: SocketBean<SocketBaseBean>, type: SocketType) = post("event_socket_close", bean)

    override fun onSocketDelete(socketBean: SocketBean<SocketBaseBean>, type: SocketType) =
        post("event_socket_delete", socketBean)

    override fun onSocketLimit(bean: SocketBean<SocketBaseBean>, type: SocketType) = post("event_socket_limit", bean)

    override fun onSocketStopProfit(socketBean: SocketBean<SocketBaseBean>) = post("event_socket_modify_sl_tp", socketBean)

    /**
     * A stop-limit reply is posted under the limit event.
     */
    override fun onSocketStopLimit(bean: SocketBean<SocketBaseBean>, type: SocketType) = post("event_socket_limit", bean)

    override fun onSocketOpen(bean: SocketBean<SocketBaseBean>, type: SocketType) = post("event_socket_open", bean)

    /**
     * Because this when is used as an expression, it must cover every SocketType, so a new type
     * will not compile until it gets a branch here.
     */
    override fun onSocketOrderChanged(type: SocketType, list: List<TradeBean>) = when (type) {
        SocketType.DEMO -> post("event_demo_order_change", list)
        SocketType.REAL -> post("event_real_order_change", list)
    }

    /**
     * Only REAL goes to the real list; any other type is posted as demo history.
     */
    override fun onSocketOrderHistory(list: List<OrderHistoryBean>, type: SocketType) =
        if (type == SocketType.REAL) {
            post("event_socket_history_list_real", list)
        } else {
            post("event_socket_history_list_demo", list)
        }

    /**
     * Open, limit, delete and change-error replies are posted only for accounts on an MT5-format
     * server.
     */
    override fun onSocketOrderOpen(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        if (type.getServerType().isMT5DataType()) post("event_socket_open_success", socketBean)
    }

    /**
     * State 3 is a normal close, state 7 a risk close; other states post nothing.
     */
    override fun onSocketOrderClose(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        // A close with no data posts nothing.
        val data = socketBean.data ?: return
        when (data.state) {
            3 -> {
                // setOzOrder is called on the bean before posting, so every receiver gets the bean
                // after that call.
                data.setOzOrder()
                post(if (type == SocketType.REAL) "event_socket_real_close" else "event_socket_demo_close", data)
            }
            7 -> {
                data.setOzOrder()
                // For example, state 7 on a DEMO account posts event_socket_risk_close_demo, and
                // on REAL it posts event_socket_risk_close.
                post(if (type == SocketType.REAL) "event_socket_risk_close" else "event_socket_risk_close_demo", data)
            }
        }
    }

    override fun onSocketOrderLimit(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        if (type.getServerType().isMT5DataType()) post("event_socket_limit_success", socketBean)
    }

    override fun onSocketOrderDelete(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        if (type.getServerType().isMT5DataType()) post("event_socket_limit_cancel_success", socketBean)
    }

    /**
     * The payload is the SocketType itself.
     */
    override fun onSocketOrderRefresh(socketType: SocketType) = post("event_socket_info", socketType)

    override fun onOrderChangeError(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType) {
        // This event name is upper case, unlike the other event names, so a handler must match
        // this exact spelling.
        if (type.getServerType().isMT5DataType()) post("EVENT_SOCKET_ORDER_CHANGE_ERROR", socketBean)
    }

    override fun onSocketAccountError() {
    }

    override fun onSocketLogin(socketType: SocketType) = post("event_socket_login_result", socketType)

    override fun onTrackSocketLogin(type: SocketType) {
    }

    override fun onTrackNetworkError(location: String, address: String, code: Int?, msg: String?, type: String) {
    }

    override fun onTrackNetworkNoResponse(location: String, address: String, code: Int, msg: String?, type: String) {
    }

    /**
     * The order is marked with the account it belongs to before it is posted.
     */
    override fun onSocketOthersPosition(socketType: SocketType, ordersSubscribeBean: OrdersSubscribeBean) {
        // The bean is changed in place, so the same object the library passed now carries the
        // account type.
        ordersSubscribeBean.socketType = socketType
        post("event_socket_others_position", ordersSubscribeBean)
    }

    override fun onSocketChart(socketBean: SocketBean<List<ChartBean>>) = post("event_socket_chart", socketBean)

    override fun onSocketChartTick(tick: TickBean) = post("event_socket_chart_tick", tick)

    /**
     * Tick lists and single chart ticks are posted under separate names, event_socket_tick and
     * event_socket_chart_tick.
     */
    override fun onSocketListTick(socketTick: SocketBean<List<TickBean>>) = post("event_socket_tick", socketTick)

    /**
     * Converted chart data, pongs and the account error callback post nothing.
     */
    override fun onSocketChartConverted(socketBean: SocketBean<List<ConvertedChartBean>>) {
    }

    override fun onSocketPong(serverTime: Long) {
    }

    /**
     * The deprecated tick callbacks still post their events.
     */
    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    override fun onTickData(socketBean: SocketBean<List<TickBean>>) = post("event_socket_tick_data", socketBean)

    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    override fun onTickHistory(socketBean: SocketBean<List<TickBean>>) = post("event_socket_tick_history", socketBean)

    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    override fun onTime(socketBean: SocketBean<List<TickBean>>) = post("event_socket_time", socketBean)

    /**
     * All four test request overloads post nothing.
     */
    override fun onTestAddSocketRequest(type: SocketType, hash: String, json: String, resultCode: Int?) {
    }

    override fun onTestAddMarketSocketRequest(hash: String, json: String, resultCode: Int?) {
    }

    override fun onTestAddSocketRequest(msg: String, cmd: String, type: SocketType, hash: String) {
    }

    override fun onTestAddMarketSocketRequest(msg: String, cmd: String, hash: String) {
    }
}
