/*
 * Records the live V4, V5 and arena server strings and passes the builder on to the demo-server
 * step.
 */
package com.lib.socket.builder

class SocketLiveLocalServerSetting(private val builder: LibSocketBuilder) {

    fun liveServer(v4: String, v5: String, arena: String): SocketDemoLocalServerSetting {
        return SocketDemoLocalServerSetting(builder.apply {
            liveV4LocalServer = v4
            liveV5LocalServer = v5
            liveArenaLocalServer = arena
        })
    }

}
