/*
 * Last step of the chain, holding optional settings. Each one writes one builder field and returns
 * this object, so they may be called in any order or skipped before build.
 */
package com.lib.socket.builder

import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.bean.other.SocketServerInterface
import com.lib.socket.bean.other.VarietyParentInterface
import com.lib.socket.config.SocketConfig

class SocketOtherInfoSetting(private val builder: LibSocketBuilder) {

    fun real(account: SocketAccount?) = apply { builder.liveAccount = account }
    fun demo(account: SocketAccount?) = apply { builder.demoAccount = account }
    /**
     * The int is turned into a server type here, but build ignores it when a real socket exists.
     */
    fun marketFlag(flag: Int) = apply { builder.marketServerType =
        flag.getServerType() }
    /**
     * The default is taken from SocketConfig.SOCKET_WAIT_TIME at call time.
     */
    fun connectInterval(connectInterval: Long = SocketConfig.SOCKET_WAIT_TIME) = apply { builder.connectInterval = connectInterval }
    fun server(serverBean: SocketServerInterface?) = apply { builder.server = serverBean }
    fun variety(variety: VarietyParentInterface?) = apply { builder.variety = variety }
    fun convertedChartBean(isNeeded: Boolean) = apply { builder.needConvertedChartBean = isNeeded }
    fun logoutType(type: SocketType) = apply { builder.logoutToType = type }
    fun tickInvert(interval: Long = 300) = apply { builder.tickInterval = interval }
    /**
     * Does nothing once the library is already initialized.
     */
    fun build() {
        builder.build()
    }

}
