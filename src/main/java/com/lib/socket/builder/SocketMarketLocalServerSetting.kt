/*
 * Records the market V4, V5 and arena server strings, then returns the live-server step that wraps
 * the same builder.
 */
package com.lib.socket.builder

class SocketMarketLocalServerSetting(private val builder: LibSocketBuilder) {

    fun marketServer(v4: String, v5: String, arena: String): SocketLiveLocalServerSetting {
        return SocketLiveLocalServerSetting(builder.apply {
            marketV4LocalServer = v4
            marketV5LocalServer = v5
            marketArenaLocalServer = arena
        })
    }

}
