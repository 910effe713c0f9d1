/*
 * Keeps the market, real and demo sockets connected and turns incoming tick messages into
 * calculated events. Main-list ticks that carry the hash matched in onTick are cached by name and
 * flushed by a repeating IO job every tickInterval ms. Other ticks are processed at once by
 * calcTick, which updates the variety data and the profit and balance figures before posting.
 * After a connection, tryLogin retries the login, and callTick keeps requesting market and tick
 * data until the marketReceived and tickReceived flags are both set.
 */
package com.lib.socket

import com.lib.socket.app.App
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketData
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.event
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getOrFalse
import com.lib.socket.ext.toList
import com.lib.socket.util.CalculationHelper
import com.lib.socket.util.LogUtil
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * event dispatch
 */
object SocketEventHelper : CoroutineScope {
    /**
     * Parent of every job launched here; launches default to the main dispatcher unless they pass
     * Dispatchers.IO.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Time of the last check that was allowed to reconnect, in getCurrentTimeNano units; only read
     * and written under checkObject.
     */
    private var checkTime: Long = 0

    private var checkObject: Any = Any()

    private fun calcAndPostSubTick(socketTick: SocketBean<List<TickBean>>) {
        calcTick(socketTick)
        socketTick.data?.forEach {
            event.onSocketChartTick(it)
        }
    }

    private fun calcAndPostTick(socketTick: SocketBean<List<TickBean>>) {
        calcTick(socketTick)
        event.onSocketListTick(socketTick)
    }

    /**
     * Stores every tick before computing profit and balance, so both accounts see the newest
     * prices; it then marks ticks as received for the callTick loop.
     */
    private fun calcTick(socketTick: SocketBean<List<TickBean>>) {
        socketTick.data?.forEach(::handleTick)
        listOf(SocketType.REAL, SocketType.DEMO).forEach{
            CalculationHelper.calcProfit(it, socketTick.data,true)
            CalculationHelper.calcBalance(it, socketTick.data,true)
        }
        onEventSocketListTick()
    }

    /**
     * Cleared by resetMarketReceiveState and callTick, set by the market and tick events; the
     * callTick loop stops once both are true.
     */
    internal var marketReceived = false
    internal var tickReceived = false

    /**
     * Checks the connection status according to the management scheme
     * @param needReconnect true: reconnects the sockets that are not open (at most once per check interval). false: only checks the connection
     * @param forceConnect re-initialises a socket before reconnecting it.
     * @return true when no socket had to be reconnected
     */
    @JvmStatic
    @JvmOverloads
    fun checkConnection(needReconnect: Boolean = true, forceConnect: Boolean = false): Boolean {
        synchronized(checkObject) {
            return if (!needReconnect) {
                checkAndReconnect(false, false)
            } else {
                // Reconnecting is throttled: a second call within 1000 units of the last allowed
                // one only checks status.
                if (getCurrentTimeNano() - checkTime > 1000) {
                    checkTime = getCurrentTimeNano()
                    checkAndReconnect(true, forceConnect)
                } else {
                    checkAndReconnect(false, false)
                }
            }
        }
    }

    private fun checkAndReconnect(needReconnect: Boolean, forceConnect: Boolean = false): Boolean = run {
        LogUtil.e("Socket change Account checkAndReconnect($needReconnect,$forceConnect)")
        // If any required socket has no proxy yet, everything is initialised and the result is
        // false, so callers treat it as not yet connected.
        if (WebSocketHelper.getSocketProxy(SocketTypeExt.MARKET) == null
            || isSocketUninitialised(SocketTypeExt.REAL)
            || isSocketUninitialised(SocketTypeExt.DEMO)
        ) {
            WebSocketHelper.init()
            return@run false
        }
        // map evaluates all three types rather than stopping early, so each closed socket gets its
        // reconnect attempt; the result is true only when none reported a closed socket.
        listOf(SocketTypeExt.REAL, SocketTypeExt.DEMO, SocketTypeExt.MARKET).map {
            if (!WebSocketHelper.isCanReconnect(it)) return@map false
            return@map reconnect(it, forceConnect, needReconnect)
        }.all { !it }
    }

    /**
     * Checks the connection status immediately without using management schemes
     * @param type type of the connection to be detected
     */
    @JvmStatic
    fun checkConnection(type: SocketType): Boolean = run {
        // A missing proxy counts as not open.
        WebSocketHelper.getSocketProxy(type.extType)?.isOpen.getOrFalse()
    }

    /**
     * Disconnects
     * @param marketOnly true: disconnects only the market socket
     */
    @JvmStatic
    @JvmOverloads
    fun closeConnection(marketOnly: Boolean = false) {
        // Cancelling both jobs stops cache flushing and tick polling from running against closed
        // sockets.
        tickJob?.cancel()
        callTickJob?.cancel()
        if (marketOnly) {
            WebSocketHelper.disconnect(SocketTypeExt.MARKET)
        } else {
            WebSocketHelper.disconnect()
        }
    }

    private fun handleTick(tick: TickBean): Unit = run {
        tick.name?.let {
            VarietyConfig.setVarietyTick(it, tick)
            VarietyConfig.getVarietyData(it)?.run {
                tick.bid?.toDouble()?.let { bid ->
                    if (max < bid) max = bid
                    if (min > bid) min = bid
                }
            }
        }
        tick.calcStringValue()
    }

    private fun onEventSocketListTick() {
        tickReceived = true
    }

    private var tickJob: Job? = null

    /**
     * Milliseconds between cache flushes in the onTick loop.
     */
    internal var tickInterval = 300L

    private var callTickJob: Job? = null

    /**
     * Keyed by variety name, so only the newest tick per name survives until the next flush; three
     * ticks for one name within an interval post as one.
     */
    private val tickCache = ConcurrentHashMap<String, TickBean>()

    internal fun postCacheTick() {
        // Unlocked fast path; a tick added right after this check is picked up on the next flush.
        if (tickCache.isEmpty()) {
            return
        }
        val socketBean: SocketBean<List<TickBean>>
        // The copy and the clear share the lock used by onTick's put, so no tick arriving between
        // them is lost.
        synchronized(tickCache) {
            socketBean = SocketBean()
            socketBean.cmd = "tick"
            socketBean.data = tickCache.toList { if (it.key != null) it.value else null }
            tickCache.clear()
        }
        calcAndPostTick(socketBean)
    }

    /**
     * @return true when the socket is not open
     */
    private fun reconnect(type: SocketTypeExt, forceConnect: Boolean, needReconnect: Boolean): Boolean {
        // Returns true for a closed socket even when needReconnect is false; forceConnect only has
        // effect together with needReconnect.
        if (!WebSocketHelper.getSocketProxy(type)?.isOpen.getOrFalse()) {
            when {
                forceConnect && needReconnect -> {
                    WebSocketHelper.initSocket(type, false)
                    WebSocketHelper.connect(type)
                }
                needReconnect -> {
                    WebSocketHelper.connect(type)
                }
            }
            return true
        } else {
            return false
        }
    }

    internal fun onEventOffline() {
        tickJob?.cancel()
        callTickJob?.cancel()
    }

    private var loginRealJob: Job? = null
    private var loginDemoJob: Job? = null

    private fun tryLogin(type: SocketType) {
        var loginJob: Job
        // Clearing the token first makes isSocketLogin wait for a fresh login reply.
        SocketData.getSocketAccountData(type).socketToken = null

        loginJob = launch {
            // Both counters reset whenever either account starts a login attempt.
            loginCountR = 0
            loginCountD = 0
            // Up to 11 login sends, 5 s apart, ending early once the account reports logged in.
            for (i in 0..10) {
                if (SocketData.isSocketLogin(type)) {
                    break
                }
                if (type == SocketType.REAL) {
                    loginCountR++
                } else {
                    loginCountD++
                }
                SocketSend.login(type)
                delay(5000)
            }
        }
        when (type) {
            SocketType.REAL -> {
                // The previous login job for the same account is cancelled only after the new one
                // is launched; job is not stored for other types.
                loginRealJob?.cancel()
                loginRealJob = loginJob
            }
            SocketType.DEMO -> {
                loginDemoJob?.cancel()
                loginDemoJob = loginJob
            }
            else -> {
            }
        }
    }

    internal fun onEventSocketConnected(type: SocketTypeExt) {
        type.type?.apply {
            tryLogin(this)
        }
    }

    var loginCountR = 0
    var loginCountD = 0

    fun onEventSocketDemoExpired() {
        // Disconnecting then connecting gives the demo account a new connection, which triggers
        // onEventSocketConnected and a new login.
        WebSocketHelper.disconnect(SocketTypeExt.DEMO)
        WebSocketHelper.connect(SocketTypeExt.DEMO)
    }

    internal fun onEventSocketMarket() {
        marketReceived = true
    }

    fun callTick() {
        tickReceived = false
        if (WebSocketHelper.getSocketProxy(SocketTypeExt.MARKET)?.isOpen.getOrFalse()) {
            callTickJob?.cancel()
            // Restarting cancels any earlier poll so only one loop sends requests.
            callTickJob = launch(Dispatchers.IO) {
                SocketSend.sendSocketRequest()
                var limitNum = 50
                delay(2000)
                while (true) {
                    // While configList is empty the loop only waits and does not count down, so
                    // the 50-round limit applies to rounds with configuration loaded.
                    if (VarietyConfig.configList.isEmpty().not()) {
                        if (marketReceived && tickReceived) {
                            break
                        }
                        if (!marketReceived) {
                            SocketSend.checkVarietyMap()
                        }
                        if (!tickReceived) {
                            SocketSend.tick()
                        }
                        // At most 50 counted rounds, about 100 s at 2 s each, before giving up.
                        limitNum--
                        if (limitNum <= 0) {
                            break
                        }
                    }
                    delay(2000)
                }
            }
        }
    }

    internal fun resetMarketReceiveState() {
        marketReceived = false
    }

    internal fun onEventOnline() {
        if (App.needConnect) {
            checkConnection()
        }
    }

    /**
     * True only when the proxy is missing and the configuration marks that account available; a
     * type without a SocketType counts as initialised.
     */
    internal fun isSocketUninitialised(type: SocketTypeExt) =
        WebSocketHelper.getSocketProxy(type) == null
                && type.type?.let { SocketConfig.isSocketAvailable(it) } == true

    internal fun onSubTick(hash: String, socketTick: SocketBean<List<TickBean>>) {
        // Sub ticks are never cached; each tick is posted separately to the chart.
        calcAndPostSubTick(socketTick)
    }

    internal fun onTick(hash: String, socketTick: SocketBean<List<TickBean>>) {
        // Starts the flush loop lazily on the first tick and restarts it after closeConnection or
        // onEventOffline cancelled it.
        if (tickJob == null || tickJob?.isActive != true) {
            tickJob?.cancel()
            tickJob = launch(Dispatchers.IO) {
                while (true) {
                    postCacheTick()
                    delay(tickInterval)
                }
            }
        }

        if (hash == "00000000000000000000000000000000") {
            // Cache the ticks; the tick job calculates and posts them periodically.
            socketTick.data?.forEach {
                it.name?.let { name -> synchronized(tickCache) { tickCache[name] = it } }
            }
            return
        }
        // Other ticks are calculated and posted immediately
        calcAndPostTick(socketTick)
    }
}
