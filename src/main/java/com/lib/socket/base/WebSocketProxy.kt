/*
 * Wraps one OkHttp WebSocket for a SocketTypeExt: constructing the proxy opens the connection at
 * once, state is read from its listener, and closing stops pings and cancels the socket,
 * optionally detaching the helper first so later callbacks are dropped.
 */
package com.lib.socket.base

import com.lib.socket.WebSocketHelper
import com.lib.socket.config.SocketConfig
import com.lib.turms.ktUtil.getLogE
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket

internal class WebSocketProxy(val type: SocketTypeExt, val url: String,var helper: WebSocketHelper?) {
    /**
     * Must be initialized before webSocket, because createWebSocket passes it to the client.
     */
    private val listener = WebSocketListener(helper, type)
    private val webSocket: RealWebSocket = createWebSocket()

    val readyState: ReadyState get() = listener.readyState
    val isOpen: Boolean get() = listener.isOpen
    val isClosing: Boolean get() = listener.isClosing
    val isClosed: Boolean get() = listener.isClosed

    fun send(hash: String, msg: String): Boolean {
        // The hash is put directly in front of the message with no separator.
        return webSocket.send("$hash$msg")
    }

    private fun close(code: Int, reason: String): Boolean {
        return try {
            webSocket.cancel()
            webSocket.close(code, reason)
        } catch (e: Exception) {
            getLogE(e)
            false
        }
    }

    fun close(): Boolean {
        listener.stopPing()
        return close(CLOSE_NORMAL, STOP_MANUALLY)
    }

    fun closeAndClearListener(): Boolean {
        helper = null
        listener.stopPing()
        listener.clearListener()
        return close(CLOSE_NORMAL, STOP_MANUALLY)
    }

    private fun createWebSocket(): RealWebSocket {
        val extType = type.type
        val config = SocketConfig
        val account = config.socketAccountMap[extType]
        // Login is appended only for REAL or DEMO with a configured account, giving
        // url?uuid=<deviceId>&login=<account>; MARKET gets only the uuid.
        val loginMsg = if (null == extType || null == account) "" else "&login=${account.account}"
        // 连接地址需要加上 Uuid
        val request = Request.Builder()
            .url("${url}?uuid=${config.deviceId}${loginMsg}")
            .build()
        return client.newWebSocket(request, listener) as RealWebSocket
    }

    companion object {
        /**
         * One client is shared by every proxy.
         */
        private var client = OkHttpClient.Builder().build()

        const val RETRY_CONNECT = "retry_connect"
        const val STOP_MANUALLY = "stop_manually"
        const val CLOSE_NORMAL = 1000
    }
}
