/*
 * Acts as the static entry point through which an app starts the socket library, supplies server
 * settings, accounts and instrument data, and queries or drives the REAL, DEMO and MARKET
 * connections. Most calls check the init flag and throw SocketLibUninitialisedException while it
 * is false. Settings are written into SocketConfig and SocketData, and then WebSocketHelper
 * connects, reconnects or disconnects the affected channel. Both login and server compare the new
 * settings with what is cached, and force a reconnect only when something differs.
 */
package com.lib.socket.builder

import android.app.Application
import androidx.lifecycle.Lifecycle
import com.lib.socket.SocketEventHelper
import com.lib.socket.WebSocketHelper
import com.lib.socket.app.App
import com.lib.socket.base.ReadyState
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt.DEMO
import com.lib.socket.base.SocketTypeExt.MARKET
import com.lib.socket.base.SocketTypeExt.REAL
import com.lib.socket.base.getServerType
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface
import com.lib.socket.callback.setServerCache
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketData
import com.lib.socket.data.VarietyConfig
import com.lib.socket.data.info
import com.lib.socket.exception.SocketLibUninitialisedException
import com.lib.turms.ktUtil.doOnDestroy
import com.lib.socket.ext.orDef
import com.lib.socket.helper.AccountErrorHelper
import com.lib.socket.test.SocketNetworkTestManager
import com.lib.socket.util.LogUtil
import com.lib.turms.ktUtil.getLogE
object WebSocketLib {

    /**
     * Guard read by most public methods here; nothing in this object sets it to true, so it must
     * be switched on from inside the module before those methods stop throwing.
     */
    internal var init = false

    @JvmStatic
    fun init(app: Application, sourceId: Int): SocketMarketLocalServerSetting {
        // Only wraps a new LibSocketBuilder in the local-server setting step; no socket is opened
        // and init is not changed by this call.
        return SocketMarketLocalServerSetting(LibSocketBuilder(app, sourceId))
    }

    /**
     * 获取socket登录次数
     */
    @JvmStatic
    fun getLoginCount(type: SocketType) = when (type) {
        // The when covers only REAL and DEMO, so there is no login count for the market channel.
        SocketType.REAL -> SocketEventHelper.loginCountR
        SocketType.DEMO -> SocketEventHelper.loginCountD
    }

    @JvmStatic
    fun isConnected(type: SocketType): Boolean {
        // Same precondition as the other guarded methods: calling before init throws instead of
        // returning false.
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        // The public SocketType is mapped through extType, which is the key WebSocketHelper uses
        // for its connections.
        return WebSocketHelper.isConnected(type.extType)
    }

    /**
     * Unlike isConnected, this has no init check and can be called at any time.
     */
    @JvmStatic
    fun isMarketConnected() = WebSocketHelper.isConnected(MARKET)

    /**
     * 是否已登录
     */
    @JvmStatic
    fun isSocketLogin(type: SocketType): Boolean {
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        // Reads the login flag stored per type in SocketData, not the socket's ready state.
        return SocketData.getSocketAccountData(type).isLogin
    }

    /**
     * No init check; yields null when no account is stored, including after login was called with
     * a null account.
     */
    fun getSocketAccount(type: SocketType) = SocketConfig.socketAccountMap[type]

    /**
     * 获取socket连接状态
     */
    @JvmStatic
    fun getSocketOpenState(type: SocketType): ReadyState? {
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        // Null when WebSocketHelper has no proxy for this type yet.
        return WebSocketHelper.getSocketProxy(type.extType)?.readyState
    }

    /**
     * 获取socket连接状态
     *
     */
    @JvmStatic
    fun getMarketSocketOpenState(): ReadyState? {
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        return WebSocketHelper.getSocketProxy(MARKET)?.readyState
    }

    /**
     * 设置品种信息
     * @param callTick 是否通知品种信息变化
     */
    @JvmStatic
    @JvmOverloads
    fun setVariety(variety: VarietyParentInterface, callTick: Boolean = true) {
        // Map and list are replaced together, so getVarietyData, getVarietyTick and getTickList
        // all see the same new set.
        VarietyConfig.apply {
            configMap = variety.map
            configList = variety.list
        }
        // Passing false swaps the data without notifying tick listeners.
        if (callTick) {
            SocketEventHelper.callTick()
        }
    }

    /**
     * 获取品种信息
     */
    @JvmStatic
    fun getVarietyData(symbol: String?) = VarietyConfig.getVarietyData(symbol)

    /**
     * 获取品种实时行情
     */
    @JvmStatic
    fun getVarietyTick(symbol: String?) = VarietyConfig.getVarietyTick(symbol)

    /**
     * 获取指定品种实时行情列表
     */
    @JvmStatic
    fun getTickList() = VarietyConfig.getTickList()

    /**
     * 设置登录账户信息
     */
    @JvmStatic
    fun login(socketType: SocketType, account: SocketAccount?) {
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        // The error helper is notified before any account or server state changes.
        AccountErrorHelper.onLogin()

        /*行情切换*/

        if (account != null && socketType == SocketType.REAL &&
            SocketConfig.marketServerType != account.serverType
        ) {
            // Only a REAL login moves the market feed: if the market runs on a different server
            // type than the account, for example DEMO while the account reports REAL, the market
            // receive state is cleared and the MARKET socket is forced to reconnect.
            SocketConfig.marketServerType = account.serverType
            SocketEventHelper.resetMarketReceiveState()
            WebSocketHelper.powerReconnect(MARKET)
        }

        // The account counts as present only when its account value, defaulted by orDef to "0", is
        // not "0"; otherwise the else branch logs the type out.
        if (account != null && account.account.orDef("0") != "0") {
            val oldAccount = SocketConfig.socketAccountMap[socketType]
            // With an available existing session, a different account (by equals) resets the
            // stored account data and forces a reconnect; logging in again with an equal account
            // does nothing.
            if (oldAccount != null && oldAccount.isSocketAvailable()) {
                if (oldAccount != account) {
                    SocketData.getSocketAccountData(socketType).reset()
                    SocketConfig.socketAccountMap[socketType] = account
                    WebSocketHelper.powerReconnect(socketType.extType)
                }
            } else {
                // Without a usable session the account is stored before initSocket and connect are
                // called for that channel.
                SocketConfig.socketAccountMap[socketType] = account
                with(WebSocketHelper) {
                    initSocket(socketType.extType, false)
                    connect(socketType.extType)
                }
            }
        } else {
            // The logout runs only if the type is logged in; the given value, possibly null, is
            // stored either way.
            if (SocketData.isSocketLogin(socketType)) {
                WebSocketLib.logout(socketType)
            }
            SocketConfig.socketAccountMap[socketType] = account
        }
    }

    @JvmStatic
    fun getCurrentUrl(type: SocketType) = WebSocketHelper.getCurrentUrl(type.extType)

    @JvmStatic
    fun getMarketUrl() = WebSocketHelper.getCurrentUrl(MARKET)

    /**
     * 断开连接
     */
    @Throws(SocketLibUninitialisedException::class)
    @JvmStatic
    fun logout(type: SocketType) {
        if (!init) {
            throw SocketLibUninitialisedException()
        }
        // The socket is closed first, then the per-type account data is reset.
        WebSocketHelper.disconnect(type.extType)
        SocketData.getSocketAccountData(type).reset()
    }

    /**
     * 设置服务器配置信息
     */
    @JvmStatic
    @JvmOverloads
    fun server(serverBean: SocketServerInterface?, marketFlag: Int? = null) {
        // Null marketFlag means no requested market server type.
        val marketFlagServerType = marketFlag?.getServerType()
        serverBean?.apply {
            // A new or different server configuration clears the cached servers of all three
            // channels, so addresses from the old configuration are not compared below.
            if (SocketConfig.socketServer == null || this != SocketConfig.socketServer) {
                info.clearCacheServer(SocketType.REAL)
                info.clearCacheServer(SocketType.DEMO)
                info.clearMarketCacheServer()
            }
            SocketConfig.socketServer = this
            // marketFlag decides the market type only when no REAL account exists; with a REAL
            // account the market follows the REAL server type; with neither, the current
            // marketServerType is kept.
            if (marketFlagServerType != null && SocketConfig.isSocketRealIsExist().not()) {
                SocketConfig.marketServerType = marketFlagServerType
            } else {
                if (SocketConfig.isSocketRealIsExist()) {
                    SocketConfig.marketServerType = SocketType.REAL.getServerType()
                }
            }
            // Without App.needConnect the configuration is only stored and no channel is
            // reconnected.
            if (App.needConnect) {
                listOf(REAL, MARKET, DEMO).forEach {
                    it.type?.let { socketType ->
                        if (WebSocketHelper.isCanReconnect(it)) {
                            val cacheServer = info.getCacheServer(socketType)
                            getLogE("Socket ($socketType) server = $cacheServer")
                            if (cacheServer == null) {
                                WebSocketHelper.reconnect(it)
                            } else {
                                // Reconnect when the cached server type differs, or when the
                                // cached address differs from the config's backup or main address,
                                // chosen by isBackup. Example: cache isBackup true at address A,
                                // backupServer now B, so isBackupServerChange is true and the
                                // channel reconnects.
                                val isServerTypeChange = cacheServer.serverType != socketType.getServerType()
                                val isBackupServerChange =
                                    cacheServer.isBackup && cacheServer.server != serverBean.backupServer(socketType.getServerType(), socketType)
                                val isServerChange =
                                    cacheServer.isBackup.not() && cacheServer.server != serverBean.server(socketType.getServerType(), socketType)
                                if (isServerTypeChange || isBackupServerChange || isServerChange) {
                                    WebSocketHelper.reconnect(it)
                                    getLogE("Socket ($it) isServerTypeChange = $isServerTypeChange " +
                                            ",isBackupServerChange = $isBackupServerChange , isServerChange = $isServerChange")
                                }
                            }
                        }
                    }
                    // The market is compared against SocketConfig.marketServerType chosen above;
                    // only a type change also clears the market receive state.
                    it.isMarket {
                        val cacheServer = info.marketCacheServer
                        getLogE("Socket ($MARKET) server = $cacheServer")
                        if (cacheServer == null) {
                            LogUtil.e("SocketConfig.marketServerType = ${SocketConfig.marketServerType} line1")
                            WebSocketHelper.reconnect(it)
                            // Leaves only this lambda, so the forEach still moves on to the next
                            // channel.
                            return@isMarket
                        }
                        LogUtil.e("SocketConfig.marketServerType = ${SocketConfig.marketServerType} line2")
                        val finalType = SocketConfig.marketServerType
                        val isMt5Change = cacheServer.serverType != finalType
                        val isBackupServerChange =
                            cacheServer.isBackup && cacheServer.server != serverBean.marketBackupServer(finalType)
                        val isServerChange =
                            cacheServer.isBackup.not() && cacheServer.server != serverBean.marketServer(finalType)
                        if (isMt5Change || isBackupServerChange || isServerChange) {
                            if (isMt5Change) {
                                SocketEventHelper.resetMarketReceiveState()
                            }
                            WebSocketHelper.reconnect(it)
                            getLogE(
                                "Socket ($it) isMt5Change = $isMt5Change " +
                                        ",isBackupServerChange = $isBackupServerChange , isServerChange = $isServerChange"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据socketTestBean重建连接,用于连接测试后使用测试返回的可用节点连接
     */
    @JvmStatic
    fun reconnectFromSocketTestBean(vararg list: SocketNetworkTestBean) {
        list.forEach {
            val socketTypeExt = it.typeExt
            // A bean that is connecting on an already connected channel is skipped; any other bean
            // with a url is cached, with isBackup as the inverse of isMain.
            if (it.isConnecting.not() || WebSocketHelper.isConnected(socketTypeExt).not()) {
                it.url?.let { url ->
                    info.setServerCache(
                        socketTypeExt, SocketServerBean(server = url, serverType = it.serverType, isBackup = it.isMain.not())
                    )
                    // MARKET always reconnects to the tested url; REAL and DEMO only when
                    // SocketConfig reports that type available.
                    if (socketTypeExt == MARKET || socketTypeExt.type?.let { socketType -> SocketConfig.isSocketAvailable(socketType) } == true) {
                        WebSocketHelper.reconnect(socketTypeExt)
                    }
                }
            }
        }
    }

    /**
     * 进行网络连接测试
     * @param demoIsTest 是否测试是否可以连接模拟服务器
     * @param onResult 每次测试完毕并得出成功的结果将回调
     * @param onComplete 全部测试执行完毕后回调
     */
    @JvmStatic
    fun networkTest(
        lifecycle: Lifecycle,
        demoIsTest: Boolean = false,
        onResult: (SocketNetworkTestBean) -> Unit,
        onComplete: (() -> Unit)? = null
    ) {
        // Held in a nullable var captured by the destroy callback, which stops the test and drops
        // the reference when the lifecycle is destroyed.
        var socketNetworkTestManager: SocketNetworkTestManager? = SocketNetworkTestManager()
        socketNetworkTestManager?.test(demoIsTest, onResult, onComplete)
        lifecycle.doOnDestroy {
            socketNetworkTestManager?.testEnd()
            socketNetworkTestManager = null
        }
    }

    /**
     * 掉线，即断开连接
     */
    @JvmStatic
    fun logoutAll() {
        if (!init) {
            throw SocketLibUninitialisedException()
        } else {
            // Only REAL and DEMO are disconnected; the market socket stays as it is, while
            // SocketData.reset clears all stored account data.
            listOf(SocketType.REAL, SocketType.DEMO).forEach { WebSocketHelper.disconnect(it.extType) }
            SocketData.reset()
        }
    }

    @JvmStatic
    fun onNetworkChange(enable: Boolean) {
        // Forwards the network state to SocketEventHelper without an init check.
        if (enable) {
            SocketEventHelper.onEventOnline()
        } else {
            SocketEventHelper.onEventOffline()
        }
    }

    /**
     * 获取本地默认连接地址
     */
    val liveLocalUrl: String
        get() = SocketConfig.defaultSocketServer(REAL.getServerType(), REAL)

    /**
     * 获取本地默认连接地址
     */
    val demoLocalUrl: String
        get() = SocketConfig.defaultSocketServer(DEMO.getServerType(), DEMO)

    /**
     * 获取本地默认连接地址
     */
    val marketLocalUrl: String
        get() = SocketConfig.defaultSocketServer(MARKET.getServerType(), MARKET)

}
