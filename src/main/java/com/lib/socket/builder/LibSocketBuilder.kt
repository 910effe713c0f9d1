/*
 * Collects the socket library's settings through a chain of step classes and copies them once into
 * global configuration. Each step fills some fields on this shared builder and returns the next
 * step. build reads the lateinit server, adapter, version and device fields, so reaching it with
 * any step skipped throws UninitializedPropertyAccessException. After a complete build,
 * WebSocketLib.init makes later calls return without changing anything.
 */
package com.lib.socket.builder

import android.app.Application

import com.lib.socket.SocketEventHelper
import com.lib.socket.app.App
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.base.getOrMT5
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface
import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.callback.SocketEventInterface
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.setEvent
import com.lib.socket.data.setInfo
import com.lib.socket.data.setSourceId
import com.lib.turms.ktUtil.getOrFalse
class LibSocketBuilder internal constructor(var app: Application, var id: Int) {

    internal lateinit var marketV4LocalServer: String
    internal lateinit var marketV5LocalServer: String
    internal lateinit var marketArenaLocalServer: String
    internal lateinit var liveV4LocalServer: String
    internal lateinit var liveV5LocalServer: String
    internal lateinit var liveArenaLocalServer: String
    internal lateinit var demoV4LocalServer: String
    internal lateinit var demoV5LocalServer: String
    internal lateinit var demoArenaLocalServer: String
    internal lateinit var dataAdapter: SocketDataInterface
    internal lateinit var eventAdapter: SocketEventInterface
    internal lateinit var version: String
    internal lateinit var deviceId: String
    internal var liveAccount: SocketAccount? = null
    internal var demoAccount: SocketAccount? = null
    internal var marketServerType: ServerType? = null
    internal var server: SocketServerInterface? = null
    internal var variety: VarietyParentInterface? = null
    /**
     * Default is read from SocketConfig when the builder is created, and connectInterval in
     * SocketOtherInfoSetting can replace it.
     */
    internal var connectInterval: Long = SocketConfig.SOCKET_WAIT_TIME
    internal var needConvertedChartBean: Boolean? = null
    internal var logoutToType: SocketType? = null
    /**
     * Same 300 default as tickInvert, so leaving that call out gives the same value.
     */
    internal var tickInterval: Long = 300


    fun build() {
        // Repeated builds are ignored, so settings passed on a second chain never reach
        // SocketConfig.
        if (WebSocketLib.init) {
            return
        }
        App.init(app)
        setInfo(dataAdapter)
        setEvent(eventAdapter)
        setSourceId(id)
        SocketConfig.apply {
            DEFAULT_SOCKET_MARKET_V4 = marketV4LocalServer
            DEFAULT_SOCKET_MARKET_V5 = marketV5LocalServer
            DEFAULT_SOCKET_MARKET_ARENA = marketArenaLocalServer
            DEFAULT_SOCKET_REAL_V4 = liveV4LocalServer
            DEFAULT_SOCKET_REAL_V5 = liveV5LocalServer
            DEFAULT_SOCKET_REAL_ARENA = liveArenaLocalServer
            DEFAULT_SOCKET_DEMO_V4 = demoV4LocalServer
            DEFAULT_SOCKET_DEMO_V5 = demoV5LocalServer
            DEFAULT_SOCKET_DEMO_ARENA = demoArenaLocalServer

            SOCKET_WAIT_TIME = connectInterval
            versionName = version
            deviceId = this@LibSocketBuilder.deviceId
            socketServer = server
            socketAccountMap[SocketType.REAL] = liveAccount
            socketAccountMap[SocketType.DEMO] = demoAccount

            // When isSocketRealIsExist() holds, the REAL type's server type wins over any
            // marketFlag. Otherwise the flag is used, and getOrMT5 covers the case where none was
            // set.
            marketServerType = if (isSocketRealIsExist()) SocketType.REAL.getServerType() else this@LibSocketBuilder.marketServerType.getOrMT5()
            // A null value here means convertedChartBean was never called, and it becomes false.
            needConvertedChartBean = this@LibSocketBuilder.needConvertedChartBean.getOrFalse()
        }

        SocketEventHelper.tickInterval = tickInterval

        // The variety is set only when one was supplied, with false as the second argument.
        variety?.apply {
            WebSocketLib.setVariety(this, false)
        }

        SocketConfig.logoutToType = logoutToType

        // Set last, so an exception earlier in build leaves init false and build can run again.
        WebSocketLib.init = true
    }

}
