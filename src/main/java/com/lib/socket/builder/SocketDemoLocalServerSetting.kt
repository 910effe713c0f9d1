/*
 * Records the demo V4, V5 and arena server strings on the shared builder and moves on to the
 * data-adapter step.
 */
package com.lib.socket.builder

class SocketDemoLocalServerSetting(private val builder: LibSocketBuilder) {

    fun demoServer(v4: String, v5: String, arena: String): SocketDataCallbackSetting {
        return SocketDataCallbackSetting(builder.apply {
            demoV4LocalServer = v4
            demoV5LocalServer = v5
            demoArenaLocalServer = arena
        })
    }

}
