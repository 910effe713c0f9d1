/*
 * Opens one OkHttp WebSocket per instance when it is constructed, tagging the URL with the device
 * id and the tag, and sends its events to a TestSocketListener built from the first helper and the
 * type. Each message goes out as the hash followed by the body. closeAndClearListener drops the
 * helper, clears the listener and then closes with the normal code.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.config.SocketConfig
import com.lib.turms.ktUtil.getLogE
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket

@Suppress("MemberVisibilityCanBePrivate")
class TestSocketProxy(val type: SocketTypeExt, val url: String, var helper: TestSocketHelper?, val tag: String) {
    fun closeAndClearListener(): Boolean {
        this.helper = null
        listener.clearListener()
        return close(CLOSE_NORMAL, STOP_MANUALLY)
    }

    fun isOpen(): Boolean = listener.isOpen

    private fun close(code: Int, reason: String): Boolean = try {
        webSocket.close(code, reason)
    } catch (e: Exception) {
        getLogE(e)
        false
    }

    private fun create(): RealWebSocket {
        val request = Request.Builder().url("$url?uuid=${SocketConfig.deviceId}-test-$tag").build()
        return client.newWebSocket(request, listener) as RealWebSocket
    }

    fun send(hash: String, msg: String): Boolean = webSocket.send(hash + msg)

    private val listener: TestSocketListener = TestSocketListener(this.helper, this.type)
    /**
     * This must stay declared after listener, because property initializers run in order and
     * create() would otherwise pass a listener that is not yet set.
     */
    private val webSocket: RealWebSocket = create()

    companion object {
        private var client = OkHttpClient.Builder().build()

        // 重连SOCKET
        const val RETRY_CONNECT = "retry_connect"

        // 手动调用方法停止连接
        const val STOP_MANUALLY = "stop_manually"


        /**
         * 正常关闭
         */
        const val CLOSE_NORMAL = 1000
    }
}
