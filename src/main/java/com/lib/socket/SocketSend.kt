/*
 * Builds JSON command objects for a trading and market-data socket protocol and hands them to
 * per-channel socket proxies. Each public method assembles an object with "cmd" and "data", plus
 * optional "echo" and "comment". Account commands also read the login, group, token and an MD5
 * "sign" from SocketConfig and SocketData. Every method then goes through sendMsg, which picks the
 * proxy for a SocketTypeExt, starts a reconnect when it is closed and returns an HTTP-like status
 * Int. Market methods target SocketTypeExt.MARKET, while account methods use socketType.extType.
 * Login and custom-tick requests run as main-dispatcher coroutines, and their Job fields and login
 * timestamps let later calls replace or skip earlier ones.
 */
package com.lib.socket

import android.os.Looper

import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.callback.onTestAddSocketRequest
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketData
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.getEvent
import com.lib.socket.data.getSourceId
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.socket.ext.getMd5
import com.lib.socket.ext.getOrderIds
import com.lib.socket.ext.jsonOf
import com.lib.socket.ext.timeString
import com.lib.turms.ktUtil.toJsonString
import com.lib.socket.ext.toNewJsonArray
import com.lib.turms.ktUtil.toSafeLong
import com.lib.socket.helper.ChartKeyHelper
import com.lib.socket.util.LogUtil
import com.lib.socket.util.SocketHashUtil
import com.lib.turms.ktUtil.getLogE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Socket指令发送
 *
 */
object SocketSend {

    /** 订阅Tick列表 */
    @JvmStatic
    @JvmOverloads
    fun tick(hash: String = SocketHashUtil.getHash()): Int {
        // Returns whatever VarietyConfig.subscribeTickList gives for this hash; no JSON is built
        // here, so this result is not produced by sendMsg.
        return VarietyConfig.subscribeTickList(hash)
    }

    /** 发送批量平仓请求 */
    @JvmStatic
    @JvmOverloads
    fun batchClose(socketType: SocketType, list: List<BatchOrderRequestBean>, hash: String = SocketHashUtil.getHash()): Int {
        // Returns 401 without building or sending anything when SocketConfig reports this account
        // type unavailable; most account commands below start with the same gate.
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // The sign is the MD5 of login, group, the ids joined by getOrderIds and a fixed suffix; a
        // null group is written as the text "null" by the string template.
        val sign = getMd5("$login$group${getOrderIds(list)}" + "batch_close")
        return sendMsg(
            jsonOf(
                "cmd" to "batchClose",
                "data" to jsonOf(
                    "login" to login,
                    "group" to group,
                    "sign" to sign,
                    "tickets" to list.toNewJsonArray(),
                    "token" to SocketData.getSocketToken(socketType)
                )
            ),
            socketType.extType,
            "batchClose",
            hash
        )
    }

    /** 发送批量撤单请求 */
    @JvmStatic
    @JvmOverloads
    fun batchCancel(socketType: SocketType, list: List<BatchOrderRequestBean>, hash: String = SocketHashUtil.getHash()): Int {
        // No availability check runs here, unlike batchClose, so the command reaches sendMsg even
        // for a type SocketConfig marks unavailable; sendMsg still returns 404 if the proxy is
        // missing or closed.
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // Same signing scheme as batchClose but with the "batch_cancel" suffix, so a signature
        // built for one command does not match the other.
        val sign = getMd5("$login$group${getOrderIds(list)}" + "batch_cancel")
        return sendMsg(
            jsonOf(
                "cmd" to "batchCancel",
                "data" to jsonOf(
                    "login" to login,
                    "group" to group,
                    "sign" to sign,
                    "tickets" to list.toNewJsonArray(),
                    "token" to SocketData.getSocketToken(socketType)
                )
            ),
            socketType.extType,
            "batchCancel",
            hash
        )
    }

    /** 监听行情列表 */
    @JvmStatic
    @JvmOverloads
    fun market(symbols: List<String>?, hash: String = SocketHashUtil.getHash()): Int {
        // A null or empty symbol list returns 400 and sends nothing; checkVarietyMap relies on
        // this to skip an empty request.
        return if (!symbols.isNullOrEmpty()) {
            sendMsg(jsonOf("cmd" to "market", "data" to jsonOf("symbols" to symbols)), SocketTypeExt.MARKET, "market", hash)
        } else {
            400
        }
    }

    // 开始监听K线图
    @JvmStatic
    @JvmOverloads
    fun chart(symbolName: String, minPerTick: Int, count: Int, time: Long = getCurrentTimeStamp(), hash: String = SocketHashUtil.getHash()): Int {
        // The hash and symbol are stored before sending, so they are recorded even when sendMsg
        // then returns 404 or 500.
        ChartKeyHelper.set(hash, symbolName)
        // "to" is converted from milliseconds to seconds by integer division, e.g.
        // 1_700_000_123_456 becomes 1_700_000_123; "period" and "bar" pass through unchanged.
        return sendMsg(
            jsonOf(
                "cmd" to "chart",
                "echo" to false,
                "comment" to symbolName,
                "data" to jsonOf(
                    "symbol" to symbolName,
                    "period" to minPerTick,
                    "to" to time / 1000,
                    "bar" to count
                )
            ),
            SocketTypeExt.MARKET,
            "chart",
            hash
        )
    }

    /** 获取时间 */
    @JvmStatic
    @JvmOverloads
    fun time(symbol: String?, to: Long, hash: String = SocketHashUtil.getHash()): Int {
        // Only a null or empty symbol gives 400; "to" is sent exactly as given, without the
        // millisecond-to-second division used in chart.
        return if (!symbol.isNullOrEmpty()) {
            sendMsg(jsonOf("cmd" to "time", "data" to jsonOf("symbol" to symbol, "to" to to)), SocketTypeExt.MARKET, "time", hash)
        } else {
            400
        }
    }

    /** 最新Tick数据 */
    @JvmStatic
    @JvmOverloads
    fun tickData(symbol: String?, timestamp: Long, hash: String = SocketHashUtil.getHash()): Int {
        // Same null or empty symbol guard as time; the timestamp goes out unscaled.
        return if (!symbol.isNullOrEmpty()) {
            sendMsg(jsonOf("cmd" to "tickData", "data" to jsonOf("symbol" to symbol, "timestamp" to timestamp)), SocketTypeExt.MARKET, "tickData", hash)
        } else {
            400
        }
    }

    /** 初始化Tick历史 */
    @JvmStatic
    @JvmOverloads
    fun tickHistory(symbol: String?, from: Long, to: Long, hash: String = SocketHashUtil.getHash()): Int {
        // from and to are sent unscaled; a null or empty symbol falls through to the 400 below.
        if (!symbol.isNullOrEmpty()) {
            return sendMsg(
                jsonOf("cmd" to "tickHistory", "data" to jsonOf("symbol" to symbol, "from" to from, "to" to to)),
                SocketTypeExt.MARKET,
                "tickHistory",
                hash
            )
        }
        return 400
    }

    /** 自定义Tick任务 */
    private var customTickJob: Job? = null

    /** 自定义Tick品种列表 */
    private var customTickList: List<String>? = null

    /**
     * 监听自定义Tick
     */
    @JvmStatic
    @JvmOverloads
    fun tickCustomSingleJob(list: List<String>?, hash: String = SocketHashUtil.getHash()): Int {
        // Only null is rejected; an empty list is accepted and still sent as an empty "symbol"
        // value after the delay.
        return if (list != null) {
            // The list is stored in the shared field rather than captured, so each pending
            // coroutine reads customTickList when its delay ends and sends the newest list,
            // whichever call set it.
            customTickList = list
            // The Job is not kept, so every call schedules its own send one second later; three
            // calls within a second produce three intervalTicks commands, all carrying the last
            // list. 200 is returned at once, before sendMsg runs, so a later 404 or 500 never
            // reaches the caller.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000L)
                sendMsg(jsonOf("cmd" to "intervalTicks", "data" to jsonOf("symbol" to customTickList)), SocketTypeExt.MARKET, "intervalTicks", hash)
            }
            200
        } else {
            400
        }
    }

    /**
     * 监听自定义Tick，取消上一次的任务
     */
    @JvmStatic
    @JvmOverloads
    fun tickCustom(list: List<String>?, hash: String = SocketHashUtil.getHash()): Int {
        return if (list != null) {
            customTickList = list
            // Cancelling the previous Job first debounces the request. If it is called at 0 ms and
            // again at 400 ms, the first coroutine is cancelled during its delay and only one
            // command goes out, at about 1400 ms.
            customTickJob?.cancel()
            customTickJob = GlobalScope.launch(Dispatchers.Main) {
                delay(1000L)
                sendMsg(jsonOf("cmd" to "intervalTicks", "data" to jsonOf("symbol" to customTickList)), SocketTypeExt.MARKET, "intervalTicks", hash)
            }
            200
        } else {
            400
        }
    }

    /**
     * 监听Tick 图表
     * 只能监听一个品种
     */
    @JvmStatic
    @JvmOverloads
    fun tickChart(symbol: String, hash: String = SocketHashUtil.getHash()): Int {
        // "comment" repeats the symbol; tickChartCancel undoes this with unsubTick, which carries
        // an empty data object and no symbol.
        return sendMsg(jsonOf("cmd" to "subTick", "comment" to symbol, "data" to jsonOf("symbol" to symbol)), SocketTypeExt.MARKET, "subTick", hash)
    }

    /** 取消监听Tick 图表 */
    @JvmStatic
    @JvmOverloads
    fun tickChartCancel(hash: String = SocketHashUtil.getHash()): Int {
        return sendMsg(jsonOf("cmd" to "unsubTick", "data" to jsonOf()), SocketTypeExt.MARKET, "unsubTick", hash)
    }

    /**
     * Feeds the full subscribe list into tickCustomSingleJob, so a null list yields 400 and the
     * send happens after a one-second delay without cancelling earlier scheduled sends.
     */
    @JvmStatic
    @JvmOverloads
    fun tickSingleJob(hash: String = SocketHashUtil.getHash()): Int {
        return tickCustomSingleJob(VarietyConfig.getSubscribeList(), hash)
    }

    /** 创建订单 */
    @JvmStatic
    @JvmOverloads
    fun open(socketType: SocketType, buyType: Int, volume: Int, name: String, sl: Double, tp: Double, redEnvelopeId: Long? = null, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // Example: login 1001, group "A", buyType 0, volume 100 and name "X" hash the text
        // "1001A0100Xopen_protocol"; sl, tp, red_envelope_id and source are sent but not signed.
        val sign = getMd5("$login$group${buyType}$volume$name" + "open_protocol")
        return sendMsg(
            jsonOf(
                "cmd" to "open",
                "echo" to false,
                "comment" to "$socketType",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "group" to group,
                    "type" to buyType,
                    "volume" to volume,
                    "symbol" to name,
                    "sl" to sl,
                    "tp" to tp,
                    "sign" to sign,
                    "red_envelope_id" to redEnvelopeId,
                    "source" to getSourceId()
                )
            ),
            socketType.extType,
            "open",
            hash
        )
    }

    /** 挂限价单(多、空) */
    @JvmStatic
    @JvmOverloads
    fun limit(socketType: SocketType, price: Double, buyType: Int, volume: Int, name: String, sl: Double, tp: Double, expiry: Long? = null, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // The wire type is buyType plus 2, e.g. buyType 1 becomes 3, and the signature is computed
        // on this shifted value rather than on buyType.
        val type: Int = buyType + 2
        val sign = getMd5("$login$group${type}$volume$name" + "limit_protocol")
        // When present, expiry is converted from milliseconds to seconds by integer division; a
        // null expiry is handed to jsonOf as null.
        return sendMsg(
            jsonOf(
                "cmd" to "limit",
                "echo" to false,
                "comment" to "$socketType",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "group" to group,
                    "type" to type,
                    "volume" to volume,
                    "symbol" to name,
                    "sl" to sl,
                    "tp" to tp,
                    "price" to price,
                    "expiry" to if (null == expiry) null else expiry / 1000,
                    "sign" to sign,
                    "source" to getSourceId()
                )
            ),
            socketType.extType,
            "limit",
            hash
        )
    }

    /** 挂止损单(多、空) */
    @JvmStatic
    @JvmOverloads
    fun stop(socketType: SocketType, price: Double, buyType: Int, volume: Int, name: String, sl: Double, tp: Double, expiry: Long? = null, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        // This shift stacks with the +2 inside limit, so a "limit" command goes out with type
        // buyType + 4. For example, buyType 0 becomes 2 here and 4 in limit, and the sign uses 4
        // with the "limit_protocol" suffix. The availability check also runs twice, here and again
        // in limit.
        val type: Int = buyType + 2
        return limit(socketType, price, type, volume, name, sl, tp, expiry, hash)
    }

    /** 挂止损限价单(多、空) */
    @JvmStatic
    @JvmOverloads
    fun stopLimit(socketType: SocketType, stopPrice: Double, limitPrice: Double, buyType: Int, volume: Int, name: String, sl: Double, tp: Double, expiry: Long? = null, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // stopLimit shifts the type by 6, e.g. buyType 1 becomes 7, and signs that value;
        // stop_price and limit_price are sent but are not part of the signature.
        val type: Int = buyType + 6
        val sign = getMd5("$login$group$type$volume$name" + "stop_limit_protocol")
        return sendMsg(
            jsonOf(
                "cmd" to "stopLimit",
                "echo" to false,
                "comment" to "$socketType",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "group" to group,
                    "type" to type,
                    "volume" to volume,
                    "symbol" to name,
                    "sl" to sl,
                    "tp" to tp,
                    "stop_price" to stopPrice,
                    "limit_price" to limitPrice,
                    "expiry" to if (null == expiry) null else expiry / 1000,
                    "sign" to sign,
                    "source" to getSourceId()
                )
            ),
            socketType.extType,
            "stopLimit",
            hash
        )
    }

    /** 平仓 */
    @JvmStatic
    @JvmOverloads
    fun close(socketType: SocketType, order: String, symbol: String, volume: Int, type: Int, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // Signature order is login, group, order text, type, volume, symbol, then suffix. For
        // example, 1001, "A", "55", 1, 10 and "X" give "1001A55110Xclose_protocol". The signature
        // uses the order string as passed, while the payload carries order.toSafeLong().
        val sign = getMd5("$login$group$order$type$volume$symbol" + "close_protocol")
        return sendMsg(
            jsonOf(
                "cmd" to "close",
                "echo" to false,
                "comment" to "$socketType",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "group" to group,
                    "order" to order.toSafeLong(),
                    "volume" to volume,
                    "symbol" to symbol,
                    "type" to type,
                    "sign" to sign
                )
            ),
            socketType.extType,
            "close",
            hash
        )
    }

    /** 部分平仓 */
    @JvmStatic
    @JvmOverloads
    fun closePart(socketType: SocketType, order: String, symbol: String, volume: Int, type: Int, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        // Builds the same payload and signature fields as close; only the cmd and the
        // "close_part_protocol" suffix differ.
        val sign = getMd5("$login$group$order$type$volume$symbol" + "close_part_protocol")
        return sendMsg(
            jsonOf(
                "cmd" to "closePart",
                "echo" to false,
                "comment" to "$socketType",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "group" to group,
                    "order" to order.toSafeLong(),
                    "volume" to volume,
                    "symbol" to symbol,
                    "type" to type,
                    "sign" to sign
                )
            ),
            socketType.extType,
            "closePart",
            hash
        )
    }

    /** 刷新所有的持仓订单 */
    @JvmStatic
    @JvmOverloads
    fun positionList(type: SocketType, hash: String = SocketHashUtil.getHash()): Int {
        // Positions are refreshed by sending "userInfo" with token, login and group; no signature
        // is attached.
        if (!SocketConfig.isSocketAvailable(type)) {
            return 401
        }
        val login = socketId(type)
        val group = socketGroup(type)
        return sendMsg(
            jsonOf(
                "cmd" to "userInfo",
                "echo" to false,
                "comment" to "$type",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(type),
                    "login" to login,
                    "group" to group
                )
            ),
            type.extType,
            "userInfo",
            hash
        )
    }

    /** 删除 */
    @JvmStatic
    @JvmOverloads
    fun delete(socketType: SocketType, order: String, buyType: Int, symbol: String, hash: String = SocketHashUtil.getHash()): Int {
        // There is no availability gate and no 401 path here; the sign covers order, buyType and
        // symbol with the "delete_protocol" suffix.
        val login = socketId(socketType)
        val group = socketGroup(socketType)
        val sign = getMd5("$login$group$order$buyType$symbol" + "delete_protocol")
        return sendMsg(
            jsonOf(
                "cmd" to "delete",
                "data" to jsonOf(
                    "order" to order.toSafeLong(),
                    "sign" to sign,
                    "login" to login,
                    "type" to buyType,
                    "symbol" to symbol,
                    "group" to group,
                    "token" to SocketData.getSocketToken(socketType)
                )
            ),
            socketType.extType,
            "delete",
            hash
        )
    }

    /** 修改预设止盈止损 */
    @JvmStatic
    @JvmOverloads
    fun editStopProfit(socketType: SocketType, order: String, sl: Double, tp: Double, symbol: String?, hash: String = SocketHashUtil.getHash()): Int {
        // Only login is sent, not group, and no sign is attached; a null symbol is passed straight
        // to jsonOf.
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        val login = socketId(socketType)
        return sendMsg(
            jsonOf(
                "cmd" to "modifySlTp",
                "comment" to order,
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to login,
                    "order" to order.toSafeLong(),
                    "sl" to sl,
                    "tp" to tp,
                    "symbol" to symbol
                )
            ),
            socketType.extType,
            "modifySlTp",
            hash
        )
    }

    /** 发送账户登录请求 */
    fun login(type: SocketType, hash: String = SocketHashUtil.getHash()) {
        // Unavailable types return here, before the token is cleared or the throttle fields are
        // touched.
        if (!SocketConfig.isSocketAvailable(type)) {
            return
        }
        when (type) {
            SocketType.REAL -> {
                // Synchronizing on the object makes the compare-and-store of loginTimeReal atomic,
                // so two threads calling at once cannot both pass. The check compares differences
                // of getCurrentTimeNano() values with loginTimeInterval.
                synchronized(this) {
                    if (getCurrentTimeNano() - loginTimeReal < loginTimeInterval) {
                        return
                    }
                    loginTimeReal = getCurrentTimeNano()
                }
            }
            // DEMO keeps its own timestamp, so a REAL login does not throttle a DEMO one.
            SocketType.DEMO -> {
                synchronized(this) {
                    if (getCurrentTimeNano() - loginTimeDemo < loginTimeInterval) {
                        return
                    }
                    loginTimeDemo = getCurrentTimeNano()
                }
            }
            else -> {}
        }

        // The token is cleared before the credential check. Even when no login is launched (id of
        // 13 or less, empty password, or a type other than REAL or DEMO), later commands read a
        // null token.
        SocketData.setSocketToken(type, null)
        val id = socketId(type)
        val pass = socketPass(type)

        when (type) {
            SocketType.REAL -> {
                // An account needs an id above 13 and a non-empty password. Cancelling the
                // previous Job stops an older retry loop, so only one loginSuspend per type keeps
                // resending.
                if (id > 13 && !pass.isNullOrEmpty()) {
                    loginJobReal?.cancel()
                    loginJobReal = GlobalScope.launch(Dispatchers.Main) {
                        loginSuspend(type, hash, id, pass)
                    }
                }
            }
            SocketType.DEMO -> {
                if (id > 13 && !pass.isNullOrEmpty()) {
                    loginJobDemo?.cancel()
                    loginJobDemo = GlobalScope.launch(Dispatchers.Main) {
                        loginSuspend(type, hash, id, pass)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Sends "login", waits SocketConfig.SOCKET_WAIT_TIME and repeats while
     * SocketData.isSocketLogin(type) is false. The loop ends only when login state is set
     * elsewhere or the Job is cancelled. The password travels in data, which is why sendMsg masks
     * "login" in its logs.
     */
    private suspend fun loginSuspend(type: SocketType, hash: String, id: Long, pass: String) {
        do {
            // The tracking event fires on every attempt, not once per login call.
            getEvent().onTrackSocketLogin(type)
            val tag = type.tag
            sendMsg(
                jsonOf(
                    "cmd" to "login",
                    "echo" to true,
                    "comment" to "$tag ${SocketConfig.versionName} ${getCurrentTimeStamp().timeString()}",
                    "data" to jsonOf("login" to id, "password" to pass)
                ),
                type.extType,
                "login",
                hash
            )
            // The delay is the cancellation point: cancelling loginJobReal or loginJobDemo ends
            // the loop here.
            delay(SocketConfig.SOCKET_WAIT_TIME)
        } while (!SocketData.isSocketLogin(type))
    }

    /** 执行ping操作 */
    internal fun ping(socketType: SocketTypeExt, hash: String = SocketHashUtil.getHash()): Int {
        // Takes a SocketTypeExt directly so any channel can be pinged; sendMsg skips the test
        // request hook for "ping".
        return sendMsg(jsonOf("cmd" to "ping", "data" to jsonOf("t" to getCurrentTimeStamp())), socketType, "ping", hash)
    }

    /** 获取历史成交 */
    @JvmStatic
    @JvmOverloads
    fun orderHistory(socketType: SocketType, time: Long, hash: String = SocketHashUtil.getHash()): Int {
        if (!SocketConfig.isSocketAvailable(socketType)) {
            return 401
        }
        // The window is in milliseconds and both bounds go out in seconds. Example: now 10_000_000
        // and time 3_600_000 give from 6400 and to 10000.
        val currentTimeStamp = getCurrentTimeStamp()

        return sendMsg(
            jsonOf(
                "cmd" to "historyOrders",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(socketType),
                    "login" to socketId(socketType),
                    "from" to (currentTimeStamp - time) / 1000,
                    "to" to currentTimeStamp / 1000
                )
            ),
            socketType.extType,
            "historyOrders",
            hash
        )
    }

    /** 订阅注单（增、改、删） */
    @JvmStatic
    @JvmOverloads
    fun subOpenOrder(socketType: SocketType, symbol: String, hash: String = SocketHashUtil.getHash()): Int {
        // Neither subscription command checks availability or sends a token; unsubOpenOrder
        // carries no data key at all.
        return sendMsg(
            jsonOf("cmd" to "subOpenOrder", "data" to jsonOf("symbol" to symbol)),
            socketType.extType,
            "subOpenOrder",
            hash
        )
    }

    /** 取消订阅注单（增、改、删） */
    @JvmStatic
    @JvmOverloads
    fun unsubOpenOrder(socketType: SocketType, hash: String = SocketHashUtil.getHash()): Int {
        return sendMsg(
            jsonOf("cmd" to "unsubOpenOrder"),
            socketType.extType,
            "unsubOpenOrder",
            hash
        )
    }

    /** 订阅保证金等级 */
    @JvmStatic
    @JvmOverloads
    fun margin(type: SocketType, hash: String = SocketHashUtil.getHash()): Int {
        // Sends "marginSubscribe" with "subscribe" true and echo true, using token and login but
        // no group or sign.
        if (!SocketConfig.isSocketAvailable(type)) {
            return 401
        }
        val login = socketId(type)
        return sendMsg(
            jsonOf(
                "cmd" to "marginSubscribe",
                "echo" to true,
                "comment" to "$type",
                "data" to jsonOf(
                    "token" to SocketData.getSocketToken(type),
                    "login" to login,
                    "subscribe" to true
                )
            ),
            type.extType,
            "marginSubscribe",
            hash
        )
    }

    /**
     * Reads the account mapped to this type; when none is mapped, the id comes from toSafeLong on
     * null. The result is used both in payloads and in signatures.
     */
    private fun socketId(type: SocketType): Long {
        val account = SocketConfig.socketAccountMap[type]
        return account?.account.toSafeLong()
    }

    /**
     * Null when no account is mapped; signatures then contain the text "null".
     */
    private fun socketGroup(type: SocketType): String? {
        val account = SocketConfig.socketAccountMap[type]
        return account?.group
    }

    /**
     * Reads the passowrd field; login treats null or empty as missing credentials and sends
     * nothing.
     */
    private fun socketPass(type: SocketType): String? {
        val account = SocketConfig.socketAccountMap[type]
        return account?.passowrd
    }

    /**
     * Throttle timestamps in getCurrentTimeNano units, read and written only inside
     * synchronized(this) in login; the 0 start lets the first call pass.
     */
    private var loginTimeReal: Long = 0L // 实盘上一次请求登录时间
    private var loginTimeDemo: Long = 0L // 模拟盘上一次请求登录时间
    /**
     * Minimum gap, compared directly with differences of getCurrentTimeNano() values.
     */
    private const val loginTimeInterval = 1000L // 登录的最小时间间隔
    /**
     * The current retry loop per account type; login cancels and replaces it, so at most one loop
     * per field stays active.
     */
    private var loginJobReal: Job? = null // 登录
    private var loginJobDemo: Job? = null // 登录

    /**
     * Serialises the JSON and reorders the arguments to match the string overload.
     */
    private fun sendMsg(json: JSONObject, type: SocketTypeExt, cmd: String, hash: String): Int {
        return sendMsg(json.toString(), cmd, type, hash)
    }

    /** 发送指令到网络接口工具类 */
    private fun sendMsg(msg: String, cmd: String, type: SocketTypeExt, hash: String): Int {
        // 登录指令含有密码，不写入日志
        val logMsg = if (cmd == "login") "***" else msg
        // Return codes: 404 when no proxy exists or it is closed; a closed proxy also starts
        // WebSocketHelper.connect, so a retry may succeed. 200 means sent or handed to the main
        // thread, and 500 means proxy.send returned false or something threw.
        try {
            val proxy = WebSocketHelper.getSocketProxy(type)
            if (proxy != null) {
                if (!proxy.isOpen) {
                    WebSocketHelper.connect(type)
                    LogUtil.d("Socket ($type)", "offline. connecting...")
                    return 404
                }
                if (cmd != "ping") {
                    // The test hook gets the full unmasked message, including login passwords, for
                    // every command except ping.
                    getEvent().onTestAddSocketRequest(msg, cmd, type, hash)
                }
                // 不在主线程时，切到主线程发送
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    // Off the main thread the send is posted to Dispatchers.Main and 200 is
                    // returned immediately, so the Boolean from proxy.send is discarded and a
                    // failure there is not reported.
                    GlobalScope.launch(Dispatchers.Main) {
                        proxy.send(hash, msg)
                    }
                    LogUtil.d("Socket ($type)", "sent：$logMsg, hash:$hash")
                    return 200
                }
                LogUtil.d("Socket ($type)", "sent：$logMsg, hash:$hash")
                return if (proxy.send(hash, msg)) 200 else 500
            } else {
                return 404
            }
        } catch (e: Exception) {
            LogUtil.d("Socket ($type)", "error: ${e.message}, sent：$logMsg, hash:$hash")
            e.getLogE()
            // Failures are also delivered as an incoming message: a SimpleSocketBean with the cmd
            // name and code -1 goes to MessageHandler.onMessage, so listeners for that cmd see the
            // error. If serialisation gives null, an empty string is passed.
            MessageHandler.onMessage(type, hash, SimpleSocketBean(cmd, -1, message = e.message).toJsonString() ?: "")
            return 500
        }
    }

    /**
     * Re-sends market for the whole subscribe list; a null or empty list ends at market's 400.
     */
    fun refreshVarietyMap() {
        market(VarietyConfig.getSubscribeList())
    }

    /**
     * [检查自选品种Map]
     */
    fun checkVarietyMap() {
        // Collects names whose variety data is missing or has isInit false, then requests market
        // only for those. When all are initialised, the list is empty and market returns 400
        // without sending. A null subscribe list skips both the log and the request.
        val list = ArrayList<String>()
        val subList = VarietyConfig.getSubscribeList()
        if (null != subList) {
            for (name in subList) {
                val temp = VarietyConfig.getVarietyData(name)
                if (null == temp || !temp.isInit) {
                    list.add(name)
                }
            }
            "Socket market".getLogE()
            market(list)
        }
    }

    fun sendSocketRequest() {
        checkVarietyMap() // 检查是不是有初始化的品种
        // Order: uninitialised symbols first, then the tick list, then the single-variety tick if
        // singleVarietyName is set; the results of all three are ignored.
        tick() // 更新下是不是有新的品种正在获取Tick
        if (!VarietyConfig.singleVarietyName.isNullOrEmpty()) {
            VarietyConfig.startSingleVarietyTick(VarietyConfig.singleVarietyName)
        }
    }
}
