/*
 * Holds a LiveWebSocketListener built from the given helper, with a default gateway URL and a
 * shared lazy value in its companion.
 */
package com.selvalor.online.ui.live.player.socket

import com.selvalor.online.ui.find.child.community.LazyFactory
import okhttp3.WebSocket

class LiveWebSocketManager(
    url: String = "wss://api.example/traded-api-stellar-gateway/ws/gateway",
    helper: LiveWebSocketHelper
) {
    private var socket: WebSocket? = null
    val listener = LiveWebSocketListener(helper)

    companion object {
        private val sharedLazy = lazy(LazyFactory(16))
    }

}
