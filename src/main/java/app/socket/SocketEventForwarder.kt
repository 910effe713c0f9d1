/*
 * Implements the socket library's callback interface by relaying each callback on two channels.
 * First it posts a NamedValue (an event key plus payload) to SocketEventBus, then it sets the
 * matching value on SharedViewModels.socketViewModel, so bus listeners get the event before
 * view-model observers are updated. Some callbacks only update the view model, and several are
 * empty. The class keeps no state of its own; all shared state lives in the socket view model.
 * Four order callbacks are filtered by server type, and order close is routed by the order's state
 * code.
 */
package app.socket

import app.analytics.NamedValue
import app.events.SocketEventBus
import app.scope.SharedViewModels
import com.meltelor.library_base.socket.ConnectionState
import com.lib.socket.base.getServerType
import com.lib.socket.base.isMT5DataType
import com.lib.socket.base.SocketType
import com.lib.socket.bean.AssetPairSubscribeBean
import com.lib.socket.bean.HistoryOrdersBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.callback.SocketEventInterface

/**
 * 转发socket相关消息
 */
class SocketEventForwarder : SocketEventInterface {

    /**
     * Pong timing is not forwarded: no bus event and no view-model update.
     */
    override fun onSocketPong(pong: Long) {
    }

    override fun onTime(socketBean: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_time", socketBean))
    }

    override fun onTickHistory(socketBean: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_tick_history", socketBean))
    }

    override fun onTickData(socketBean: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_tick_data", socketBean))
    }

    /**
     * Market connection is tracked in connectedState, a single value, separate from
     * socketConnectedState, which carries per-socket Pairs.
     */
    override fun onMarketConnected() {
        SocketEventBus.tEvent(NamedValue("event_market_connected"))
        SharedViewModels.socketViewModel.connectedState.setValue(ConnectionState.CONNECTED)
    }

    override fun onMarketDisconnected() {
        SocketEventBus.tEvent(NamedValue("event_market_disconnect"))
        SharedViewModels.socketViewModel.connectedState.setValue(ConnectionState.DISCONNECTED)
    }

    /**
     * Connecting only updates the state value. Unlike connected and disconnected, it posts no bus
     * event.
     */
    override fun onMarketConnecting() {
        SharedViewModels.socketViewModel.connectedState.setValue(ConnectionState.CONNECTING)
    }

    /**
     * Per-socket state is published as a Pair of SocketType and ConnectionState, so observers can
     * tell which socket changed, for example Pair(REAL, CONNECTING).
     */
    override fun onSocketConnecting(socketType: SocketType) {
        SharedViewModels.socketViewModel.socketConnectedState.setValue(Pair(socketType, ConnectionState.CONNECTING))
    }

    override fun onSocketConnected(socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_connect", socketType))
        SharedViewModels.socketViewModel.socketConnectedState.setValue(Pair(socketType, ConnectionState.CONNECTED))
    }

    override fun onSocketDisconnected(socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_disconnect", socketType))
        SharedViewModels.socketViewModel.socketConnectedState.setValue(Pair(socketType, ConnectionState.DISCONNECTED))
    }

    /**
     * The login result carries only the SocketType that logged in, on both the bus and
     * loginLiveData.
     */
    override fun onSocketLogin(socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_login_result", socketType))
        SharedViewModels.socketViewModel.loginLiveData.setValue(socketType)
    }

    /**
     * Forwards only when the socket's server type is an MT5 data type; for any other server type
     * the callback does nothing. The same check guards order delete, order limit and order change
     * error.
     */
    override fun onSocketOrderOpen(socketBean: SocketBean, socketType: SocketType) {
        if (socketType.getServerType().isMT5DataType()) {
            SocketEventBus.tEvent(NamedValue("event_socket_open_success", socketBean))
            SharedViewModels.socketViewModel.orderOpenLiveData.setValue(Pair(socketType, socketBean))
        }
    }

    override fun onSocketOrderDelete(socketBean: SocketBean, socketType: SocketType) {
        if (socketType.getServerType().isMT5DataType()) {
            SocketEventBus.tEvent(NamedValue("event_socket_limit_cancel_success", socketBean))
            SharedViewModels.socketViewModel.orderDeleteLiveData.setValue(Pair(socketType, socketBean))
        }
    }

    override fun onSocketOrderLimit(socketBean: SocketBean, socketType: SocketType) {
        if (socketType.getServerType().isMT5DataType()) {
            SocketEventBus.tEvent(NamedValue("event_socket_limit_success", socketBean))
            SharedViewModels.socketViewModel.orderLimitLiveData.setValue(Pair(socketType, socketBean))
        }
    }

    /**
     * This event key is upper case, unlike the other keys, so listeners must match it exactly as
     * written.
     */
    override fun onOrderChangeError(socketBean: SocketBean, socketType: SocketType) {
        if (socketType.getServerType().isMT5DataType()) {
            SocketEventBus.tEvent(NamedValue("EVENT_SOCKET_ORDER_CHANGE_ERROR", socketBean))
            SharedViewModels.socketViewModel.orderChangeErrorLiveData.setValue(Pair(socketType, socketBean))
        }
    }

    /**
     * The bus key depends on the socket type, while orderListChangeLiveData always receives the
     * list paired with its type. The list may contain null entries.
     */
    override fun onSocketOrderChanged(socketType: SocketType, list: MutableList<OrdersSubscribeBean?>) {
        when (socketType){
            SocketType.DEMO ->{
                SocketEventBus.tEvent(NamedValue("event_demo_order_change", list))
            }
            SocketType.REAL ->{
                SocketEventBus.tEvent(NamedValue("event_real_order_change", list))
            }
        }
        SharedViewModels.socketViewModel.orderListChangeLiveData.setValue(Pair(socketType, list))
    }

    override fun onSocketBalanceChange(socketType: SocketType, socketAccountData: SocketAccountData) {
        SocketEventBus.tEvent(NamedValue("event_socket_margin_subscribe", socketAccountData))
        SharedViewModels.socketViewModel.accountDataChangeLiveData.setValue(Pair(socketType, socketAccountData))
    }

    override fun onSocketMarket(assetPairSubscribeBeanList: MutableList<AssetPairSubscribeBean?>) {
        SocketEventBus.tEvent(NamedValue("event_socket_market", assetPairSubscribeBeanList))
        SharedViewModels.socketViewModel.marketLiveData.setValue(assetPairSubscribeBeanList)
    }

    override fun onSocketChart(socketBean: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_chart", socketBean))
        SharedViewModels.socketViewModel.kLineLiveData.setValue(socketBean)
    }

    override fun onSocketChartConverted(socketBean: SocketBean) {
    }

    override fun onSocketChartTick(t: TickBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_chart_tick", t))
        SharedViewModels.socketViewModel.tickLiveData.setValue(t)
    }

    override fun onSocketAccountError() {
    }

    override fun onSocketListTick(socketTick: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_tick", socketTick))
        SharedViewModels.socketViewModel.tickListLiveData.setValue(socketTick)
    }

    /**
     * Every type other than REAL, DEMO included, posts the demo history key. The view model always
     * gets the list paired with its type.
     */
    override fun onSocketOrderHistory(socketOrderHistory: MutableList<HistoryOrdersBean?>, socketType: SocketType) {
        if (socketType == SocketType.REAL) {
            SocketEventBus.tEvent(NamedValue("event_socket_history_list_real", socketOrderHistory))
        } else {
            SocketEventBus.tEvent(NamedValue("event_socket_history_list_demo", socketOrderHistory))
        }
        SharedViewModels.socketViewModel.orderHistoryLiveData.setValue(Pair(socketType, socketOrderHistory))
    }

    override fun onSocketOrderRefresh(socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_info", socketType))
        SharedViewModels.socketViewModel.orderRefreshLiveData.setValue(socketType)
    }

    override fun onSocketClose(socketBean: SocketBean, socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_close", socketBean))
        SharedViewModels.socketViewModel.orderCloseLiveData.setValue(Pair(socketType, socketBean))
    }

    /**
     * Batch close and batch cancel update only the view model. No bus event is posted for them.
     */
    override fun onSocketBatchClose(socketBean: SocketBean, socketType: SocketType) {
        SharedViewModels.socketViewModel.orderBatchCloseLiveData.setValue(Pair(socketType, socketBean))
    }

    override fun onSocketBatchCancel(socketBean: SocketBean, socketType: SocketType) {
        SharedViewModels.socketViewModel.orderBatchCancelLiveData.setValue(Pair(socketType, socketBean))
    }

    override fun onSocketOpen(socketBean: SocketBean, socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_open", socketBean))
        SharedViewModels.socketViewModel.orderOpenStateLiveData.setValue(Pair(socketType, socketBean))
    }

    override fun onSocketDelete(socketBean: SocketBean, socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_delete", socketBean))
        SharedViewModels.socketViewModel.orderDeleteStateLiveData.setValue(Pair(socketType, socketBean))
    }

    override fun onSocketLimit(socketBean: SocketBean, socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_limit", socketBean))
        SharedViewModels.socketViewModel.orderLimitStateLiveData.setValue(Pair(socketType, socketBean))
    }

    /**
     * Stop-limit reuses the same event key and LiveData as onSocketLimit, so receivers cannot tell
     * a stop-limit from a limit by channel alone.
     */
    override fun onSocketStopLimit(socketBean: SocketBean, socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_socket_limit", socketBean))
        SharedViewModels.socketViewModel.orderLimitStateLiveData.setValue(Pair(socketType, socketBean))
    }

    /**
     * Stop-loss/take-profit changes carry no SocketType, unlike the other order callbacks.
     */
    override fun onSocketStopProfit(socketBean: SocketBean) {
        SocketEventBus.tEvent(NamedValue("event_socket_modify_sl_tp", socketBean))
        SharedViewModels.socketViewModel.orderStopProfitLiveData.setValue(socketBean)
    }

    override fun onSocketTypeChange(socketType: SocketType) {
        SocketEventBus.tEvent(NamedValue("event_switch_socket_mode", socketType))
        SharedViewModels.socketViewModel.orderTypeChangeLiveData.setValue(socketType)
    }

    /**
     * The order object passed in is stamped with socketType before it is forwarded.
     * othersPositionLiveData carries only the order, so receivers read the type from the order
     * itself.
     */
    override fun onSocketOthersPosition(socketType: SocketType, order: OrdersSubscribeBean) {
        order.socketType = socketType
        SocketEventBus.tEvent(NamedValue("event_socket_others_position", order))
        SharedViewModels.socketViewModel.othersPositionLiveData.setValue(order)
    }

    /**
     * The cast accepts a null data. Then both blocks below are skipped and nothing is posted. A
     * non-null data of another type makes the cast throw. Only state 3 and state 7 are forwarded;
     * any other state posts nothing.
     */
    override fun onSocketOrderClose(socketBean: SocketBean, socketType: SocketType) {
        val data = socketBean.data as OrdersSubscribeBean?

        data?.apply {
            // setOzOrder is applied to the order before either channel sees it, so bus listeners
            // and LiveData observers receive the same, already updated object.
            if (this.state == 3) {
                this.setOzOrder()
                SocketEventBus.tEvent(
                    when (socketType) {
                        SocketType.REAL -> NamedValue("event_socket_real_close", this)
                        SocketType.DEMO -> NamedValue("event_socket_demo_close", this)
                    }
                )

                SharedViewModels.socketViewModel.orderCloseSuccessLiveData
                    .setValue(
                        Pair(
                            socketType,
                            this
                        )
                    )
                // Returning here ends the method once state 3 is handled. The state 7 block below
                // is reached only when the state was not 3.
                return
            }
        }

        data?.apply {
            // State 7 follows the same steps as state 3, but posts the risk-close keys and sets
            // orderRiskCloseLiveData instead of orderCloseSuccessLiveData.
            if (this.state == 7) {
                this.setOzOrder()
                SocketEventBus.tEvent(
                    when (socketType) {
                        SocketType.REAL -> NamedValue("event_socket_risk_close", this)
                        SocketType.DEMO -> NamedValue("event_socket_risk_close_demo", this)
                    }
                )

                SharedViewModels.socketViewModel.orderRiskCloseLiveData
                    .setValue(
                        Pair(
                            socketType,
                            this
                        )
                    )
            }
        }
    }

    /**
     * The request-test overloads, which differ only in parameters, are no-ops here, as are the two
     * network tracking hooks below.
     */
    override fun onTestAddSocketRequest(msg: String, cmd: String, socketType: SocketType, hash: String) {
    }

    override fun onTestAddSocketRequest(socketType: SocketType, hash: String, json: String, locationCode: Int?) {
    }

    override fun onTestAddMarketSocketRequest(msg: String, cmd: String, hash: String) {
    }

    override fun onTestAddMarketSocketRequest(hash: String, json: String, locationCode: Int?) {
    }

    override fun onTrackNetworkError(location: String, address: String, errorCode: Int?, errorMessage: String?, type: String) {
    }

    override fun onTrackNetworkNoResponse(location: String, address: String, errorCode: Int, errorMessage: String?, type: String) {
    }

    /**
     * Socket login tracking is not forwarded. Login results reach observers through onSocketLogin
     * instead.
     */
    override fun onTrackSocketLogin(socketType: SocketType) {
    }
}
