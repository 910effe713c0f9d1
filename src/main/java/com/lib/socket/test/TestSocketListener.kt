/*
 * Forwards the events of one OkHttp websocket to a TestSocketHelper and tracks whether the socket
 * is open. Text frames are passed on as they are. Binary frames are gunzipped into a string first.
 * Exceptions thrown while handling a message are logged and not rethrown.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.turms.ktUtil.getLogE
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class TestSocketListener(var helper: TestSocketHelper?, val type: SocketTypeExt) :
    WebSocketListener() {
    var isOpen = false
    /**
     * Detaching the helper makes later events from a socket that is closing go nowhere; onFailure
     * still sets isOpen to false.
     */
    fun clearListener() {
        this.helper = null

    }

    /**
     * isOpen is reset before forwarding; with no helper attached, only the log remains.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        isOpen = false
        helper?.onError(type, t, response)
        getLogE("Socket ($type) State onFailure $t ")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (helper == null || helper == null) return
        try {
            helper?.onMessage(
                type,
                text
            )
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (helper == null) return
        // isOpen turns true only while a helper is attached.
        isOpen = true
        helper?.onOpen(
            type
        )
        getLogE("Socket ($type) State onOpen ")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (helper == null) return
        try {
            helper?.onMessage(
                type,
                decompress(bytes.toByteArray())
            )
        } catch (e: Exception) {
            getLogE(e)
        }
    }

    /**
     * Joins lines without separators, so newlines in the payload are dropped. Returns null on any
     * failure, which helper.onMessage treats as empty and ignores.
     */
    private fun decompress(compressed: ByteArray): String? {
        var `is`: ByteArrayInputStream? = null
        var ungzip: GZIPInputStream? = null
        var reader: InputStreamReader? = null
        var bf: BufferedReader? = null

        return try {
            `is` = ByteArrayInputStream(compressed)
            ungzip = GZIPInputStream(`is`)
            reader = InputStreamReader(ungzip, "UTF-8")
            bf = BufferedReader(reader)
            val sb = StringBuilder()
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                sb.append(line)
            }
            sb.toString()
        } catch (e: Exception) {
            getLogE(e)

            null

        } finally {

            // Closed in reverse order of creation; the null checks cover a failure partway through
            // construction.
            bf?.close()
            reader?.close()
            ungzip?.close()
            `is`?.close()
        }
    }
}
