/*
 * Receives OkHttp socket callbacks for one SocketTypeExt connection, records the ready state, and
 * forwards opens, messages and closes to WebSocketHelper's shared handlers, while failures go to
 * the held helper instance. Binary frames are gunzipped to text before forwarding, and text frames
 * pass through unchanged. A PingUtil starts when the socket opens and stops on close or failure.
 * The owning proxy can also start or stop the ping and detach the helper.
 */
package com.lib.socket.base

import com.lib.socket.WebSocketHelper
import com.lib.socket.util.PingUtil
import com.lib.turms.ktUtil.getLogE
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream

import okhttp3.Response
import okhttp3.WebSocket

import okio.ByteString

internal class WebSocketListener(
    var helper: WebSocketHelper?,
    val type: SocketTypeExt
) : okhttp3.WebSocketListener() {
    var readyState = ReadyState.NOT_YET_CONNECTED
    val isOpen: Boolean get() = readyState == ReadyState.OPEN
    val isClosing: Boolean get() = readyState == ReadyState.CLOSING
    val isClosed: Boolean get() = readyState == ReadyState.CLOSED
    /**
     * Once cleared, later opens are ignored and failures are no longer reported, though message
     * and close callbacks still reach WebSocketHelper.
     */
    fun clearListener() {
        helper = null
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A detached listener leaves readyState unchanged and starts no ping.
        if (null == helper) return
        readyState = ReadyState.OPEN
        WebSocketHelper.onOpen(type)
        pingUtil.start()
        getLogE("Socket ($type) State onOpen ")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        try {
            val byteString = bytes.toByteArray()
            // If decompression fails, content is null and is still forwarded.
            val content = decompress(byteString)
            WebSocketHelper.onMessage(type, content)
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            WebSocketHelper.onMessage(type, text)
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        readyState = ReadyState.CLOSING
        getLogE("Socket ($type) State onClosing ")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        readyState = ReadyState.CLOSED
        pingUtil.stop()
        WebSocketHelper.onClose(type, code, reason, false)
        getLogE("Socket ($type) State onClosed ")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        readyState = ReadyState.CLOSED
        pingUtil.stop()
        helper?.onError(type, t, response)
        getLogE("Socket ($type) State onFailure $t ")
    }

    private val pingUtil: PingUtil = PingUtil(type).apply {
        onFail = WebSocketHelper::onPingFailed
    }

    /**
     * Reads the gzip stream as UTF-8 line by line and joins the lines with no separator, so line
     * breaks are dropped; any exception is logged and null is returned.
     */
    @Suppress("SameParameterValue")
    private fun decompress(compressed: ByteArray?): String? {
        var bais: ByteArrayInputStream? = null
        var gzipInputStream: GZIPInputStream? = null
        var reader: InputStreamReader? = null
        var bufReader: BufferedReader? = null
        try {
            bais = ByteArrayInputStream(compressed)
            gzipInputStream = GZIPInputStream(bais)
            reader = InputStreamReader(gzipInputStream, "UTF-8")
            bufReader = BufferedReader(reader)
            val strBuilder = StringBuilder()
            var line: String? = null
            while (null != (bufReader.readLine().also { line = it })) {
                strBuilder.append(line)
            }
            return strBuilder.toString()
        } catch (e: Exception) {
            getLogE(e)
        } finally {
            // Streams are closed from the outermost inward, and each is null-checked because
            // construction may have stopped partway.
            bufReader?.close()
            reader?.close()
            gzipInputStream?.close()
            bais?.close()
        }
        return null
    }

    fun startPing() {
        pingUtil.start()
    }

    fun stopPing() {
        pingUtil.stop()
    }
}
