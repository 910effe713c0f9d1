/*
 * Receives OkHttp socket callbacks, turns text frames and gzip or plain UTF-8 binary frames into
 * strings for the helper, and keeps the last lifecycle stage in state and the open socket in
 * socket. Open, close and failure reach the helper, while closing only updates state.
 */
package com.selvalor.online.ui.live.player.socket

import common.CommonUtils
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Forwards OkHttp socket events to the helper and records the latest lifecycle stage in state,
 * and the socket once it is open.
 */
class LiveWebSocketListener(
    private val helper: LiveWebSocketHelper
) : WebSocketListener() {

    /**
     * Starts as NOT_CONNECTED and is changed only by the callbacks in this class; nothing here
     * sets it back to NOT_CONNECTED.
     */
    var state = LiveSocketState.NOT_CONNECTED
    /**
     * Null until onOpen, and it keeps the last socket after a close or failure.
     */
    var socket: WebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        socket = webSocket
        state = LiveSocketState.CONNECTED
        CommonUtils.log("LiveWebSocket: onOpen")
        helper.onOpen()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Exceptions from the helper are caught and logged, so a bad message does not escape the
        // callback.
        try {
            CommonUtils.log("LiveWebSocket: onMessage text = $text")
            helper.onMessage(text)
        } catch (e: Exception) {
            CommonUtils.log("LiveWebSocket: onMessage error = ${e.message}")
        }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        try {
            // Binary frames are tried as gzip first; a null result means nothing reaches the
            // helper.
            val text = bytes.toByteArray().decompress()
            CommonUtils.log("LiveWebSocket: onMessage bytes = $text")
            text?.let { helper.onMessage(it) }
        } catch (e: Exception) {
            CommonUtils.log("LiveWebSocket: onMessage bytes error = ${e.message}")
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        state = LiveSocketState.CLOSING
        CommonUtils.log("LiveWebSocket: onClosing code = $code, reason = $reason")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        state = LiveSocketState.CLOSED
        CommonUtils.log("LiveWebSocket: onClosed code = $code, reason = $reason")
        helper.onClose(code, reason)
    }

    /**
     * response may be null when no HTTP response was received, and it is passed on as is.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        state = LiveSocketState.FAILED
        CommonUtils.log("LiveWebSocket: onFailure error = ${t.message}")
        helper.onError(t, response)
    }

    private fun ByteArray.decompress(): String? {
        try {
            ByteArrayInputStream(this).use { byteInput ->
                GZIPInputStream(byteInput).use { gunzip ->
                    InputStreamReader(gunzip, "UTF-8").use { inputReader ->
                        BufferedReader(inputReader).use { reader ->
                            val sb = StringBuilder()
                            // Lines are appended without their terminators, so a multi-line
                            // payload arrives joined into one line.
                            var line: String?
                            while (reader.readLine().also { line = it } != null) {
                                sb.append(line)
                            }
                            return sb.toString()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // not gzip data: fall back to reading the bytes as plain UTF-8
        }
        // Reached when gunzip throws, for example on bytes without a gzip header; the raw bytes
        // are then decoded as UTF-8.
        return try {
            String(this, Charsets.UTF_8)
        } catch (e: Exception) {
            CommonUtils.log("LiveWebSocket: decompress error = ${e.message}")
            null
        }
    }
}
