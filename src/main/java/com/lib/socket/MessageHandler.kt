/*
 * Parses incoming socket frames and routes them to the event layer and to account state. handleMsg
 * splits a frame into a 32-character hash and a JSON body. onMessage reads cmd and code from a
 * light first parse, handles two account-level codes, then parses the body again into the typed
 * SocketBean for that cmd. Each typed bean passes through callback, which answers the pending
 * request stored under the hash in SocketRequest.callbacksMap, or through twoStepCallback, which
 * reports order results to TwoStepCallbackHelper; an on-handler then updates SocketData or
 * VarietyConfig and fires events. All work runs on IO coroutines, and calls to SocketSend switch
 * to the main dispatcher.
 */
package com.lib.socket

import com.google.gson.reflect.TypeToken
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.isMT5DataType
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.LoginBean
import com.lib.socket.bean.MarginBean
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.PongBean
import com.lib.socket.bean.PositionListBean
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.callback.onTestAddSocketRequest
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketData
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.event
import com.lib.socket.data.info
import com.lib.socket.ext.currentTimeNano
import com.lib.socket.ext.currentTimeStamp
import com.lib.turms.ktUtil.getOrZero
import com.lib.socket.ext.orDef
import com.lib.turms.ktUtil.safeLast
import com.lib.turms.ktUtil.toNewList
import com.lib.turms.ktUtil.toSafeLong
import com.lib.socket.ext.FunctionsTime
import com.lib.socket.helper.AccountErrorHelper
import com.lib.socket.helper.ChartKeyHelper
import com.lib.socket.helper.TwoStepCallbackHelper
import com.lib.socket.util.CalculationHelper
import com.lib.socket.util.LogUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.pow

/**
 * Holds only constants; the shared state lives in SocketRequest.callbacksMap, SocketData and
 * VarietyConfig, which the handlers read and write from IO threads.
 */
internal object MessageHandler {
    /**
     * These fragments are joined into log lines of the form "receive: <json> hash:<hash>".
     */
    private val hashString = " hash:"
    private val receiveString = "receive: "
    const val tenSecond = 1000 * 10L

    /**
     * Answers the pending request whose key equals the frame hash, then sweeps the whole map and
     * removes each entry whose recorded time is older than SOCKET_WAIT_TIME, measured against
     * currentTimeNano. The answered entry is removed only by this sweep. The same bean is returned
     * so the call can be chained into the handler.
     */
    private fun <T> callback(socketBean: SocketBean<T>, hash: String): SocketBean<T> {
        if (SocketRequest.callbacksMap.isNotEmpty()) {
            SocketRequest.callbacksMap[hash]?.let {
                it.callback?.onSuccess(socketBean)
            }
            SocketRequest.callbacksMap.forEach {
                if (currentTimeNano - it.value.time > SocketConfig.SOCKET_WAIT_TIME) {
                    SocketRequest.callbacksMap.remove(it.key)
                }
            }
        }
        return socketBean
    }

    /**
     * Uses the shared Gson instance. Any parse failure becomes a bean with code -1 and an error
     * message instead of an exception, so handlers must cope with that bean; onOrderChange, for
     * example, sends any nonzero code to onOrderChangeError.
     */
    private fun <T> convert(json: String, typeToken: TypeToken<SocketBean<T>>): SocketBean<T> {
        return try {
            SocketConfig.gson.fromJson(json, typeToken.type)
        } catch (e: Exception) {
            SocketBean(code = -1, message = "Json convert error")
        }
    }

    /**
     * 处理K线数据
     */
    private fun handleChart(
        socketBean: SocketBean<List<ChartBean>>,
        symbol: String?,
    ): SocketBean<List<ChartBean>> {
        // Each chart item gets the given symbol, with socketBean.comment passed to orDef as the
        // default. onMessage supplies the symbol from ChartKeyHelper.get(hash), so chart frames
        // are tied to a symbol through their hash.
        socketBean.data.orEmpty().forEach {
            it.symbol = symbol.orDef(socketBean.comment)
        }
        return socketBean
    }


    /**
     * Writes nothing unless info.isTest is set. The params are joined with no separator, and
     * isDebug chooses LogUtil.d over LogUtil.v under the tag "Socket (<type>)".
     */
    private fun log(isDebug: Boolean, type: SocketTypeExt, vararg params: String) {
        if (!info.isTest) return
        val content = StringBuilder().apply {
            params.forEach {
                append(it)
            }
        }
        if (isDebug) {
            LogUtil.d("Socket ($type)", content.toString())
        } else {
            LogUtil.v("Socket ($type)", content.toString())
        }
    }

    /**
     * 全部取消托管订单
     */
    private fun onBatchCancel(
        socketBean: SocketBean<List<SocketBaseBean>>,
        type: SocketTypeExt,
    ) {
        // Like the other order handlers, this forwards only when the SocketTypeExt resolves to a
        // SocketType; a null type drops the result silently.
        type.type?.let { event.onSocketBatchCancel(socketBean, it) }
    }

    /**
     * 全部平仓
     */
    private fun onBatchClose(
        socketBean: SocketBean<List<OrdersSubscribeBean>>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketBatchClose(socketBean, it) }
    }

    /**
     * K线数据
     */
    private fun onChart(
        socketBean: SocketBean<List<ChartBean>>,
    ) {
        // Only the final bar is checked. When it has no timeStamp, it is removed from a mutable
        // copy so listeners never get that bar without a time; earlier bars are kept as they are.
        val last = socketBean.data.safeLast()
        if (last != null && last.timeStamp == null) {
            socketBean.data = socketBean.data.orEmpty().toMutableList().apply {
                remove(last)
            }
        }
        event.onSocketChart(socketBean)
        // When enabled, a second event follows the raw one. It carries the same cmd, code, comment
        // and message, with each ChartBean wrapped in a ConvertedChartBean.
        if (SocketConfig.needConvertedChartBean) {
            val newSocketBean =
                SocketBean<List<ConvertedChartBean>>(socketBean.cmd, socketBean.code, socketBean.comment, socketBean.data.toNewList { ConvertedChartBean(it) }, socketBean.message)
            event.onSocketChartConverted(newSocketBean)
        }
    }

    /**
     * K线tick
     */
    private fun onChartTick(
        socketBean: SocketBean<List<TickBean>>,
        hash: String,
    ) {
        // Routing ticks by hash is left to SocketEventHelper. subTick frames go to onSubTick,
        // while tick and intervalTicks frames use onTick through onListTick.
        SocketEventHelper.onSubTick(hash, socketBean)
    }

    /**
     * 托管订单平仓
     */
    private fun onClose(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketClose(socketBean, it) }
    }

    /**
     * 部分平仓
     */
    private fun onClosePart(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketClosePart(socketBean, it) }
    }

    /**
     * 托管订单删除
     */
    private fun onDelete(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketDelete(socketBean, it) }
    }

    /**
     * 余额变化
     */
    private suspend fun onDepositChange(
        socketBean: SocketBean<SocketBaseBean>,
        socketType: SocketTypeExt,
    ) {
        // Both account types are refreshed, whichever socket delivered the change and whatever the
        // bean holds. An available type that is logged in asks for its position list, otherwise it
        // logs in again; unavailable types are skipped.
        listOf(SocketType.REAL, SocketType.DEMO).forEach {
            if (SocketConfig.isSocketAvailable(it)) {
                //判断是否登陆
                if (SocketData.isSocketLogin(it)) {
                    // SocketSend is called on the main dispatcher, as elsewhere in this object,
                    // because onMessage runs on IO.
                    withContext(Dispatchers.Main) {
                        SocketSend.positionList(it)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        SocketSend.login(it)
                    }
                }
            }
        }
    }

    /**
     * 托管订单挂单
     */
    private fun onLimit(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketLimit(socketBean, it) }
    }

    /**
     * Tick tick
     */
    private fun onListTick(
        socketBean: SocketBean<List<TickBean>>,
        hash: String,
    ) {
        SocketEventHelper.onTick(hash, socketBean)
    }

    /**
     * 登录
     */
    private suspend fun onLogin(
        socketBean: SocketBean<LoginBean?>,
        type: SocketTypeExt,
    ) {
        // The token is stored before positionList is sent and before listeners hear of the login.
        // A bean with null data stores a null token.
        type.type?.let { realType ->
            SocketData.setSocketToken(realType, socketBean.data?.token)
            withContext(Dispatchers.Main) {
                SocketSend.positionList(realType)
            }
            event.onSocketLogin(realType)
        }
    }

    /**
     * 账户余额信息
     */
    private fun onMargin(margin: MarginBean?, socketType: SocketType) {
        // A null margin leaves the account untouched and fires no balance event. A missing
        // leverage becomes 1, and a missing balance, margin or equity becomes zero through
        // getOrZero.
        if (margin != null) {
            val socketAccountData = SocketData.getSocketAccountData(socketType)
            socketAccountData.leverage = margin.leverage ?: 1
            socketAccountData.realBalance = margin.balance.getOrZero().toDouble()
            socketAccountData.margin = margin.margin.getOrZero().toDouble()
            socketAccountData.equity = margin.equity.getOrZero().toDouble()
            event.onSocketBalanceChange(socketType, socketAccountData)
        }
    }

    /**
     * 账户变化订阅
     */
    private fun onMarginSubscribe(
        socketBean: SocketBean<MarginBean?>?,
        socketType: SocketTypeExt,
    ) {
        // A null bean, null data or an unresolved type all end without an update.
        socketType.type?.let { realType ->
            onMargin(socketBean?.data, realType)
        }
    }

    /**
     * 品种价格更新
     */
    private fun onMarketInfo(socketBean: SocketBean<List<MarketInfoBean>>) {
        val data = socketBean.data
        if (data != null) {
            data.forEach {
                // digits is looked up for every item, before the null checks below.
                val digits = CalculationHelper.getFixed(it.symbol)
                // A null close, low or high skips just this item, so later items are still stored
                // and the market events still fire.
                val close = it.close ?: return@forEach
                val low = it.low ?: return@forEach
                val high = it.high ?: return@forEach
                // Example: digits 5 and a raw close of 112345 give mult 100000, so the non-MT5
                // path stores a close of 1.12345.
                val mult = 10.0.pow(digits.toDouble())
                //MT5使用的价格不需要除以10^digits
                if (SocketConfig.marketServerType.isMT5DataType()) {
                    VarietyConfig.setVarietyData(
                        it.symbol,
                        close,
                        low,
                        high,
                    )
                } else {
                    VarietyConfig.setVarietyData(
                        it.symbol,
                        close / mult,
                        low / mult,
                        high / mult,
                    )
                }
            }
            // The market event receives the full list, including items skipped for missing prices.
            // A null data list fires neither event.
            event.onSocketMarket(data)
            // data is non-null here, so this amounts to data.isNotEmpty(); an empty list still
            // fires onSocketMarket but not onEventSocketMarket.
            if (socketBean.data.orEmpty().isNotEmpty()) {
                SocketEventHelper.onEventSocketMarket()
            }
        }
    }

    /**
     * 托管订单开仓
     */
    private fun onOpen(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketOpen(socketBean, it) }
    }

    /**
     * 托管订单变化
     */
    private suspend fun onOrderChange(
        socketBean: SocketBean<OrdersSubscribeBean>,
        socketType: SocketTypeExt,
    ) {
        socketType.type?.let { type ->
            if (!SocketConfig.isSocketAvailable(type)) return
            // Any nonzero code, including -1 from a failed parse, fires the error event and skips
            // the state dispatch, but the resync below still runs.
            if (socketBean.code != 0) {
                event.onOrderChangeError(socketBean, type)
            } else {
                // The order is tagged with the socket it arrived on before listeners see it.
                socketBean.data?.socketType = type
                // A null state or a state outside 0 to 7 fires no event; state 2 is reported as a
                // deletion.
                when (socketBean.data?.state) {
                    //limit
                    0 -> {
                        event.onSocketOrderLimit(socketBean, type)
                    }
                    //order
                    1 -> {
                        event.onSocketOrderOpen(socketBean, type)
                    }
                    2 -> {
                        event.onSocketOrderDelete(socketBean, type)
                    }
                    //close
                    3, 4, 5, 6, 7 -> {
                        event.onSocketOrderClose(socketBean, type)
                    }
                }
            }
            //判断是否登陆
            if (SocketData.isSocketLogin(type)) {
                withContext(Dispatchers.Main) { SocketSend.positionList(type) }
            } else {
                withContext(Dispatchers.Main) { SocketSend.login(type) }
            }
        }
    }

    /**
     * 历史订单
     */
    private fun onOrderHistory(
        socketBean: SocketBean<List<OrderHistoryBean>>,
        type: SocketTypeExt,
    ) {
        // Null data is delivered as an empty list.
        type.type?.let { realType ->
            event.onSocketOrderHistory(socketBean.data.orEmpty(),realType)
        }
    }

    /**
     * 内部处理延时
     */
    private fun onPong(
        socketBean: SocketBean<PongBean>,
        type: SocketTypeExt,
    ) {
        if (info.isTest) {
            LogUtil.d("onPong $type ${socketBean.data?.time}, time $currentTimeStamp")
        }
        // The time is reset only for a positive timestamp that differs from the local
        // currentTimeStamp by more than 10000. Example: a server value of 1000000 against a local
        // 1015000 differs by 15000, so setServiceTime gets the current nano time twice and
        // 1000000; a difference of 8000 changes nothing.
        val timeStamp = socketBean.data?.time.toSafeLong()
        if (timeStamp > 0 && abs(currentTimeStamp - timeStamp) > 10000) {
            FunctionsTime.setServiceTime(currentTimeNano, currentTimeNano, timeStamp)
        }
        // The pong event fires in every case, even when the timestamp was not used to adjust the
        // time.
        event.onSocketPong(timeStamp)
    }

    /**
     * 订阅当前未平仓数据
     */
    private suspend fun onPositionList(
        socketBean: SocketBean<PositionListBean?>,
        socketType: SocketTypeExt,
    ) {
        // Null data or an unresolved type skips the whole refresh, including the refresh event.
        socketBean.data?.let { data ->
            socketType.type?.let { type ->
                val socketAccountData = SocketData.getSocketAccountData(type)
                // The margin from the same frame is applied first, so balance listeners fire
                // before the lists are rebuilt.
                onMargin(data.margin, type)
                //失败时最多重试10次
                synchronized(socketAccountData.positionList) {
                    for (i in 0..<10) {
                        try {
                            socketAccountData.positionList.clear()
                            // A null trade list leaves the list empty.
                            data.trade?.filter {
                                it.isPosition()
                            }?.sortedByDescending {
                                it.openTime
                            }?.let {
                                socketAccountData.positionList.addAll(it)
                            }
                            break
                        } catch (e: Exception) {
                        }
                    }
                }
                // The pending-order list is rebuilt the same way, under its own lock.
                synchronized(socketAccountData.pendingList) {
                    for (i in 0..<10) {
                        try {
                            socketAccountData.pendingList.clear()
                            data.trade?.filter {
                                it.isPending()
                            }?.sortedByDescending {
                                it.openTime
                            }?.let {
                                socketAccountData.pendingList.addAll(it)
                            }
                            break
                        } catch (e: Exception) {
                        }
                    }
                }
                // The copy-trading list is rebuilt the same way. A trade that matches several
                // predicates is added to each matching list.
                synchronized(socketAccountData.copyTradingList) {
                    for (i in 0..<10) {
                        try {
                            socketAccountData.copyTradingList.clear()
                            data.trade?.filter {
                                it.isCopyTrading()
                            }?.sortedByDescending {
                                it.openTime
                            }?.let {
                                socketAccountData.copyTradingList.addAll(it)
                            }
                            break
                        } catch (e: Exception) {
                        }
                    }
                }
                // Profit and percentChange are recomputed from the latest stored tick of each
                // position's symbol. Positions whose symbol has no tick in VarietyConfig keep the
                // values they arrived with.
                synchronized(socketAccountData.positionList) {
                    socketAccountData.positionList.forEach {
                        val tickData = VarietyConfig.getVarietyTick(it.symbol) ?: return@forEach
                        it.priceProfitOrLoss = CalculationHelper.getVarietyProfit(it, tickData)
                        it.percentChange = CalculationHelper.getPercentValue(it.openPrice, it.getClosePriceNow(tickData))
                    }
                }
                // The tick subscription runs after all lists are rebuilt and before the refresh
                // event.
                withContext(Dispatchers.Main) {
                    VarietyConfig.subscribeTickList()
                }
                event.onSocketOrderRefresh(type)
            }
        }
    }

    /**
     * 托管订单梯子单
     */
    private fun onStopLimit(
        socketBean: SocketBean<SocketBaseBean>,
        type: SocketTypeExt,
    ) {
        type.type?.let { event.onSocketStopLimit(socketBean, it) }
    }

    /**
     * 托管订单止损止盈
     */
    private fun onStopProfit(
        socketBean: SocketBean<SocketBaseBean>,
    ) {
        event.onSocketStopProfit(socketBean)
    }

    /**
     * 其他人的持仓变仓
     */
    private fun onSubscribeOthersPosition(
        socketBean: SocketBean<OrdersSubscribeBean>,
        socketType: SocketTypeExt,
    ) {
        // The event is forwarded only when both the data and the type are present.
        socketBean.data?.let { data ->
            socketType.type?.let { event.onSocketOthersPosition(it, data) }
        }
    }

    /**
     * 监听Tick数据
     */
    private fun onTickData(
        socketBean: SocketBean<List<TickBean>>,
    ) {
        event.onTickData(socketBean)
    }

    /**
     * 监听Tick搜索数据
     */
    private fun onTickHistory(
        socketBean: SocketBean<List<TickBean>>,
    ) {
        event.onTickHistory(socketBean)
    }

    /**
     * 服务器时间
     */
    private fun onTime(
        socketBean: SocketBean<List<TickBean>>,
    ) {
        event.onTime(socketBean)
    }

    /**
     * 两步回调
     */
    private fun <T> twoStepCallback(
        socketBean: SocketBean<T>,
        cmd: String?,
        type: SocketTypeExt,
        hash: String,
    ): SocketBean<T> {
        // Order results go to TwoStepCallbackHelper instead of the pending-request map. open,
        // close, stopLimit, limit, closePart and delete all report through onOrdersError with
        // their cmd; other cmds pass through unchanged.
        when (cmd) {
            "open", "close", "stopLimit", "limit" -> {
                TwoStepCallbackHelper.onOrdersError(socketBean, cmd)
            }
            "closePart" -> {
                TwoStepCallbackHelper.onOrdersError(socketBean, cmd)
            }
            "delete" -> {
                TwoStepCallbackHelper.onOrdersError(socketBean, cmd)
            }
            "ordersSubscribe" -> {
                // The cast relies on onMessage parsing ordersSubscribe frames with the
                // OrdersSubscribeBean token, since cmd here is always the bean.cmd from that
                // dispatch.
                @Suppress("UNCHECKED_CAST")
                TwoStepCallbackHelper.onOrdersSubscribe(socketBean as SocketBean<OrdersSubscribeBean>)
            }
        }
        return socketBean
    }

    /**
     * 处理接收的消息
     */
    internal fun handleMsg(type: SocketTypeExt, msg: String?) {
        // Null or empty frames are dropped.
        if (msg.isNullOrEmpty()) return
        // 取前32位（第1-32位）
        val hash = msg.substring(0..31)   // [0..31]
        // 取第33位之后的所有字符
        val json = msg.substring(32)
        onMessage(type, hash, json)
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun onMessage(type: SocketTypeExt, hash: String, json: String) {
        // Each frame gets its own coroutine on GlobalScope with the IO dispatcher, so frames may
        // be handled concurrently and finish out of arrival order.
        GlobalScope.launch(Dispatchers.IO) {
            // The body is parsed twice: once into SimpleSocketBean for cmd, code and message, and
            // again into the typed bean for the matched cmd. A frame this first parse rejects is
            // dropped without logging.
            val bean = SimpleSocketBean.convert(json) ?: return@launch
            // Frames with this all-zero hash are logged at verbose level and skip request and
            // error tracking. Every other frame is logged at debug level.
            if (hash == "00000000000000000000000000000000") {
                log(false, type, receiveString, json, hashString, hash)
            } else {
                log(true, type, receiveString, json, hashString, hash)
                // ping frames are kept out of onTestAddSocketRequest. Any nonzero code is reported
                // to onTrackNetworkError with the socket tag and the cmd.
                if (bean.cmd != "ping") {
                    event.onTestAddSocketRequest(type, hash, json, bean.code)
                }
                if (bean.code != 0) {
                    event.onTrackNetworkError(type.tag,
                        bean.cmd.orEmpty(),
                        bean.code,
                        bean.message,
                        "socket")
                }
            }
            // Both of these codes end processing before the cmd dispatch, so neither the frame's
            // handler nor any pending callback runs.
            when (bean.code) {
                1010 -> {
                    //token 过期
                    val socketType = type.type ?: return@launch
                    // The token is cleared before login is sent, and onLogin stores the new one
                    // from the reply. Without a resolved SocketType, nothing happens.
                    SocketData.getSocketAccountData(socketType).socketToken = null
                    withContext(Dispatchers.Main) { SocketSend.login(socketType) }
                    return@launch
                }
                1022 -> {
                    type.type?.let { AccountErrorHelper.onAccountError(it) }
                    return@launch
                }
            }
            // Unknown cmd values are ignored. The order commands ordersSubscribe, close,
            // stopLimit, limit, open, closePart and delete pass through twoStepCallback; all
            // others go through callback.
            when (bean.cmd) {
                "ping" -> {
                    onPong(callback(convert(json, object : TypeToken<SocketBean<PongBean>>() {}), hash), type)
                }
                "time" -> {
                    onTime(callback(convert(json, object : TypeToken<SocketBean<List<TickBean>>>() {}), hash))
                }
                "tickData" -> {
                    onTickData(callback(convert(json, object : TypeToken<SocketBean<List<TickBean>>>() {}), hash))
                }
                "tickHistory" -> {
                    onTickHistory(callback(convert(json, object : TypeToken<SocketBean<List<TickBean>>>() {}), hash))
                }
                "subOpenOrder" -> {
                    onSubscribeOthersPosition(callback(convert(json, object : TypeToken<SocketBean<OrdersSubscribeBean>>() {}), hash), type)
                }
                "login" -> {
                    onLogin(callback(convert(json, object : TypeToken<SocketBean<LoginBean?>>() {}), hash), type)
                }
                "ordersSubscribe" -> {
                    onOrderChange(twoStepCallback(convert(json, object : TypeToken<SocketBean<OrdersSubscribeBean>>() {}), bean.cmd, type, hash), type)
                }
                "depositChange" -> {
                    onDepositChange(callback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), hash), type)
                }
                "marginSubscribe" -> {
                    onMarginSubscribe(callback(convert(json, object : TypeToken<SocketBean<MarginBean?>>() {}), hash), type)
                }
                "intervalTicks", "tick" -> {
                    onListTick(callback(convert(json, object : TypeToken<SocketBean<List<TickBean>>>() {}), hash), hash)
                }
                "subTick" -> {
                    onChartTick(callback(convert(json, object : TypeToken<SocketBean<List<TickBean>>>() {}), hash), hash)
                }
                "close" -> {
                    onClose(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "modifySlTp" -> {
                    onStopProfit(callback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), hash))
                }
                "stopLimit" -> {
                    onStopLimit(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "limit" -> {
                    onLimit(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "batchClose" -> {
                    onBatchClose(callback(convert(json, object : TypeToken<SocketBean<List<OrdersSubscribeBean>>>() {}), hash), type)
                }
                "open" -> {
                    onOpen(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "userInfo" -> {
                    // userInfo frames carry both margin and trades, and they rebuild the account
                    // lists through onPositionList.
                    onPositionList(callback(convert(json, object : TypeToken<SocketBean<PositionListBean?>>() {}), hash), type)
                }
                "market" -> {
                    onMarketInfo(callback(convert(json, object : TypeToken<SocketBean<List<MarketInfoBean>>>() {}), hash))
                }
                "chart" -> {
                    // The symbol is attached before callback runs, so the pending chart request
                    // already receives named bars.
                    onChart(callback(handleChart(convert(json, object : TypeToken<SocketBean<List<ChartBean>>>() {}), ChartKeyHelper.get(hash)), hash))
                }
                "historyOrders" -> {
                    onOrderHistory(callback(convert(json, object : TypeToken<SocketBean<List<OrderHistoryBean>>>() {}), hash), type)
                }
                "closePart" -> {
                    onClosePart(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "delete" -> {
                    onDelete(twoStepCallback(convert(json, object : TypeToken<SocketBean<SocketBaseBean>>() {}), bean.cmd, type, hash), type)
                }
                "batchCancel" -> {
                    onBatchCancel(callback(convert(json, object : TypeToken<SocketBean<List<SocketBaseBean>>>() {}), hash), type)
                }
            }
        }
    }
}
