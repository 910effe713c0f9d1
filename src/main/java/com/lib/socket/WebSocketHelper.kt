/*
 * Keeps one WebSocket connection per socket kind (real, demo, market) and restarts it when it
 * fails. init creates proxies for the kinds that may connect and calls connect, which starts a
 * polling loop that calls initSocket until the proxy reports open. initSocket replaces the stored
 * WebSocketProxy, taking the address from the cache or from the config. If that address lacks a
 * ws/wss scheme, it uses a default instead. The proxy callbacks onError, onClose and onPingFailed
 * lead back into these methods. Per-kind job maps hold the running coroutines, so a new request
 * cancels or skips the previous one.
 */
package com.lib.socket

import androidx.core.net.toUri
import com.lib.socket.app.App
import com.lib.socket.base.ReadyState
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.WebSocketProxy
import com.lib.socket.base.getOrMT5
import com.lib.socket.base.getServerType
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.bean.other.server
import com.lib.socket.callback.getCacheServer
import com.lib.socket.callback.onSocketConnected
import com.lib.socket.callback.onSocketConnecting
import com.lib.socket.callback.onSocketDisconnected
import com.lib.socket.callback.setServerCache
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.getEvent
import com.lib.socket.data.getInfo
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.getSecond
import com.lib.socket.util.LogUtil
import com.lib.socket.util.NetworkUtil
import com.lib.turms.ktUtil.getLogE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import kotlin.coroutines.CoroutineContext

object WebSocketHelper : CoroutineScope {

    /**
     * Parent of every coroutine started with launch in this scope; reconnect and powerReconnect
     * use GlobalScope instead, so they are not its children.
     */
    private val job = Job()

    /**
     * 连接任务
     */
    private val connectJob = hashMapOf<SocketTypeExt, Job?>(
        SocketTypeExt.REAL to null,
        SocketTypeExt.DEMO to null,
        SocketTypeExt.MARKET to null
    )

    /**
     * reconnect job
     */
    private val reconnectJob: MutableMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null,
        SocketTypeExt.DEMO to null,
        SocketTypeExt.MARKET to null
    )

    /**
     * One pending initSocket coroutine per kind; initSocket skips new calls while it is active,
     * and disconnect cancels and clears it.
     */
    private val initJob = hashMapOf<SocketTypeExt, Job?>(
        SocketTypeExt.REAL to null,
        SocketTypeExt.DEMO to null,
        SocketTypeExt.MARKET to null
    )

    /**
     * 上一次尝试链接时间点
     */
    private val tryTime = hashMapOf<SocketTypeExt, Long>(
        SocketTypeExt.REAL to 0L,
        SocketTypeExt.DEMO to 0L,
        SocketTypeExt.MARKET to 0L
    )

    /**
     * Passed to delay before initSocket rebuilds when withWait is true.
     */
    private val initDelay = 3.getSecond()

    /**
     * Unlike reconnectJob, a running entry here makes powerReconnect ignore new requests instead
     * of cancelling the old one.
     */
    val powerReconnectJob: MutableMap<SocketTypeExt, Job?> = hashMapOf(
        SocketTypeExt.REAL to null,
        SocketTypeExt.DEMO to null,
        SocketTypeExt.MARKET to null
    )

    /**
     * Waits 3000 ms, then checks the proxy every 5000 ms (2000 + 3000), so checks fall at 3 s, 8
     * s, 13 s and so on. Open ends the loop by cancelling its own scope. A missing, unconnected,
     * closing or closed proxy triggers initSocket, which ignores the call while an earlier init is
     * still pending. Any other state only waits.
     */
    private suspend fun connectJob(type: SocketTypeExt) {
        coroutineScope {
            delay(3000)
            while (true) {
                val socket = getSocketProxy(type)
                when (socket?.readyState) {
                    ReadyState.OPEN -> {
                        this@coroutineScope.cancel()
                        return@coroutineScope
                    }
                    null, ReadyState.NOT_YET_CONNECTED, ReadyState.CLOSED, ReadyState.CLOSING -> {
                        try {
                            initSocket(type)
                        } catch (e: Exception) {
                            e.getLogE()
                        }
                    }
                    else -> {
                    }
                }
                delay(2000)
                delay(3000)
            }
        }
    }

    /**
     * Market always qualifies; other kinds need SocketConfig.isSocketAvailable to be true for
     * their type. initSocket only launches the rebuild, so connect starts while the old proxy (or
     * null) is still stored, and its loop first checks after 3 s.
     */
    private fun initProxy() {
        listOf(SocketTypeExt.REAL, SocketTypeExt.DEMO, SocketTypeExt.MARKET).forEach { type ->
            if (getSocketProxy(type)?.isOpen.getOrFalse().not()) {
                //建立 websocket 连接
                if (type == SocketTypeExt.MARKET || (type.type?.let {
                        SocketConfig.isSocketAvailable(it)
                    } == true)) {
                    initSocket(type, false)
                    connect(type)
                }
            }
        }
    }

    /**
     * Null entries are skipped because getOrFalse turns their null flags into false; only closed
     * or closing proxies are retried.
     */
    private fun retryConnect() {
        for ((key, value) in socketProxy) {
            if (value?.isClosed.getOrFalse() || value?.isClosing.getOrFalse()) {
                LogUtil.v("Socket ($key)", "retry connect")
                connect(key)
            }
        }
    }

    /**
     * 本地手动重连
     */
    private fun tryConnect() {
        // The reconnect check passes if any one kind can reconnect, and then retryConnect walks
        // every kind.
        if (NetworkUtil.isNetWorkEnable().not()) return
        if (!isCanReconnect()) {
            return
        }
        retryConnect()
    }

    /**
     * Alternates the cached address between primary and backup. For example, a cache with isBackup
     * = false is rewritten with the backup address and isBackup = true, and the next error writes
     * the primary with false. An empty cache counts as primary with the getOrMT5 server type. If
     * the chosen address is null, the cache is left unchanged.
     */
    private fun tryServer(typeExt: SocketTypeExt) {
        typeExt.type?.let { type ->
            getInfo().getCacheServer(type).run {
                val serverType = this?.serverType.getOrMT5()
                val isBackup = this?.isBackup.getOrFalse()
                var server = SocketConfig.socketServer?.server(serverType, type)
                var backupServer = SocketConfig.socketServer?.backupServer(serverType, type)
                val writeBackup = if (isBackup) server else backupServer
                if (writeBackup != null) {
                    getInfo().setServerCache(
                        type,
                        SocketServerBean(
                            writeBackup,
                            serverType,
                            isBackup.not()
                        )
                    )
                }//这种方式拿的serverType是一样的
            }
        }

        // For the market kind, the same alternation runs on the separate market cache.
        typeExt.isMarket {
            getInfo().marketCacheServer.run {
                val serverType = this?.serverType.getOrMT5()
                val isBackup = this?.isBackup.getOrFalse()
                val server = SocketConfig.socketServer?.marketServer(serverType)
                val backupServer = SocketConfig.socketServer?.marketBackupServer(serverType)
                val writeBackup = if (isBackup) {
                    server
                } else {
                    backupServer
                }

                if (writeBackup != null) {
                    getInfo().setMarketServerCache(SocketServerBean(
                        writeBackup, serverType,
                        isBackup.not()
                    ))
                }
            }
        }
    }

    /**
     * Current proxy per kind, null until the first initSocket replaces it.
     */
    private val socketProxy = hashMapOf<SocketTypeExt, WebSocketProxy?>(
        SocketTypeExt.REAL to null,
        SocketTypeExt.DEMO to null,
        SocketTypeExt.MARKET to null
    )

    internal fun getSocketProxy(type: SocketTypeExt): WebSocketProxy? {
        return socketProxy[type]
    }

    fun init() {
        initProxy()
    }

    /**
     * proxy必须为null或者 非open状态才可以执行
     */
    internal fun connect(type: SocketTypeExt) {
        // Does nothing when App.needConnect is false or the proxy is already open. Otherwise it
        // fires the connecting event and replaces any earlier loop, so each kind runs at most one.
        if (!App.needConnect) return
        socketProxy[type].run {
            "Socket ($type) connect, socket.state = ${this?.readyState}".getLogE()
            if (this?.isOpen.getOrFalse()) {
                return
            }
            getEvent().onSocketConnecting(type)

            "Socket ($type) connect, socket.state = ${this?.readyState?.name ?: ""} - 2".getLogE()
            connectJob[type]?.cancel()
            connectJob[type] = launch {
                connectJob(type)
            }
        }
    }

    /**
     * 断开socket连接, 并且不自行重连
     */
    fun disconnect() {
        listOf(SocketTypeExt.REAL, SocketTypeExt.DEMO, SocketTypeExt.MARKET).forEach {
            disconnect(it)
        }
    }

    /**
     * The proxy stays stored in socketProxy, so later connect calls see its closed state rather
     * than null.
     */
    internal fun disconnect(type: SocketTypeExt) {
        connectJob[type]?.cancel()
        socketProxy[type]?.closeAndClearListener()
        initJob[type]?.cancel()
        initJob[type] = null
    }

    internal fun reconnect(type: SocketTypeExt) {
        if (!App.needConnect) return
        reconnectJob[type]?.cancel()
        // Cancels any earlier reconnect first. Market closes through
        // SocketEventHelper.closeConnection(true) instead of disconnect. After a 500 ms pause,
        // connect's loop rebuilds the proxy once it finds it not open.
        reconnectJob[type] = GlobalScope.launch(Dispatchers.Main) {
            if (type == SocketTypeExt.MARKET) {
                SocketEventHelper.closeConnection(true)
            } else {
                disconnect(type)
            }
            delay(500L)
            "connect0 Socket".getLogE()
            connect(type)
        }
    }

    /**
     * 初始化socket，withWait 为 true 时先延迟 initDelay
     */
    internal fun initSocket(type: SocketTypeExt, withWait: Boolean = true) {
        // A call made while a job is still waiting is dropped, not restarted, so the cancel below
        // only touches a finished job.
        if (initJob[type]?.isActive.getOrFalse()) return
        initJob[type]?.cancel()
        initJob[type] = launch {
            if (withWait) delay(initDelay)
            LogUtil.e(
                "Soccket ($type)",
                "Socket change Account initSocket, url = start ,time = ${getCurrentTimeStamp()}"
            )
            // Stamped at the start of every rebuild attempt, after any initDelay wait.
            tryTime[type] = getCurrentTimeNano()

            // The old proxy is closed before its replacement is stored.
            socketProxy[type]?.closeAndClearListener()
            getServerBean(type).let {
                var nextUrl = it.server
                // toUri parses the address and require throws if the scheme is not ws or wss. For
                // example, an https address lands in the catch and is replaced by the default for
                // the same server type, while the cache keeps the bad entry.
                try {
                    val uri = nextUrl.toUri()
                    val scheme = uri.scheme
                    require(scheme == "ws" || scheme == "wss") { "socket address must start with ws / wss" }
                } catch (e: Exception) {
                    LogUtil.e("Socket ($type)", e.toString())
                    nextUrl = SocketConfig.defaultSocketServer(it.serverType, type)
                }
                LogUtil.e("Socket ($type)", "initSocket, url = $nextUrl,time = ${getCurrentTimeStamp()}")
                // The new proxy receives the helper itself along with its kind and address.
                socketProxy[type] = WebSocketProxy(type, nextUrl, this@WebSocketHelper)
            }
        }
    }

    /**
     * Main plus job, so bodies started with launch here, and the map updates inside them, run on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * 获取服务器地址，serverType 与缓存一致时使用缓存
     */
    internal fun getServerBean(type: SocketTypeExt): SocketServerBean {
        // The cache is reused only when its server type equals the kind's current one. Otherwise
        // the config address, or the default, is stored with isBackup = false, so a server type
        // change resets the entry to the primary address.
        val cacheServerBean = getInfo().getCacheServer(type)
        val serverType = type.getServerType()
        //使用缓存的服务地址
        if (cacheServerBean != null && cacheServerBean.serverType == serverType) {
            return cacheServerBean
        }
        //优先从 socketServer 获取服务器地址，否则使用默认的
        val server = SocketConfig.socketServer?.server(serverType, type)
            ?: SocketConfig.defaultSocketServer(serverType, type)
        val newSocketServerBean =
            SocketServerBean(server, serverType, false)
        //保存缓存
        getInfo().setServerCache(type, newSocketServerBean)
        return newSocketServerBean
    }

    internal fun isCanReconnect(): Boolean {
        return isCanReconnect(SocketTypeExt.REAL)
                || isCanReconnect(SocketTypeExt.DEMO)
                || isCanReconnect(SocketTypeExt.MARKET)
    }

    /**
     * Market only needs to be not open; other kinds also need a non-null type that SocketConfig
     * reports available, and a null type yields false.
     */
    internal fun isCanReconnect(
        type: SocketTypeExt
    ) = when (type) {
        SocketTypeExt.MARKET -> {
            !isConnected(type)
        }
        else -> !isConnected(type)
            && type.type?.let { SocketConfig.isSocketAvailable(it) } == true
    }

    internal fun isConnected(type: SocketTypeExt) =
        getSocketProxy(type)?.isOpen.getOrFalse()

    internal fun getCurrentUrl(socketType: SocketTypeExt): String? = socketProxy[socketType]?.url

    /**
     * 出错时切换服务器并重新初始化socket
     */
    internal fun onError(type: SocketTypeExt, ex: Throwable?, response: Response?) {
        LogUtil.e(
            "Socket (${type.tag})",
            "error ${ex?.message}\n" +
                "${ex?.localizedMessage}, response $response"
        )
        LogUtil.e("Socket change Account onError ${type.tag} " + "-----")
        // Cancelling the loop keeps it from starting a second init while this error path switches
        // server and rebuilds after initDelay.
        connectJob[type]?.cancel()
        tryServer(type)
        initSocket(type)
    }

    internal fun onOpen(type: SocketTypeExt) {
        LogUtil.e(
            "Socket (${type.tag})",
            "onOpen $type, ${getCurrentUrl(type)}, time = ${getCurrentTimeStamp()}"
        )
        getEvent().onSocketConnected(type)
        SocketEventHelper.onEventSocketConnected(type)
        // Only the market kind triggers callTick after the connected events.
        if (type == SocketTypeExt.MARKET) SocketEventHelper.callTick()
        LogUtil.e("Socket change Account onOpen ${type.tag} " + "-----")
    }

    internal fun onClose(type: SocketTypeExt, code: Int, reason: String?, remote: Boolean) {
        LogUtil.e("Socket (${type.tag})", "onClose $type $code $reason $remote")
        // The loop is cancelled on every close, but only the reason "retry_connect" leads to
        // tryConnect. The disconnected event always fires.
        connectJob[type]?.cancel()
        if (reason == "retry_connect") {
            tryConnect()
        }
        getEvent().onSocketDisconnected(type)
    }

    internal fun onMessage(type: SocketTypeExt, message: String?) {
        MessageHandler.handleMsg(type, message)
    }

    /**
     * 心跳失败时重新初始化socket
     */
    internal fun onPingFailed(type: SocketTypeExt) {
        // Rebuilds after initDelay; the call is dropped if an init for this kind is already
        // pending.
        initSocket(type)
    }

    internal fun powerReconnect(type: SocketTypeExt) {
        if (!App.needConnect) return
        if (powerReconnectJob[type]?.isActive.getOrFalse()) return
        // Unlike reconnect, there is no pause and the rebuild skips initDelay; connect then polls
        // the proxy that the init job installs.
        powerReconnectJob[type] = GlobalScope.launch(Dispatchers.Main) {
            if (type == SocketTypeExt.MARKET) {
                SocketEventHelper.closeConnection(true)
            } else {
                disconnect(type)
            }
            initSocket(type, false)
            connect(type)
        }
    }
}
