// Stand-in for the Turms Kotlin client (not served by any registry): the connection to the IM server.
package im.turms.client.driver

import im.turms.client.exception.ResponseException
import im.turms.client.model.ResponseStatusCode
import im.turms.client.model.proto.notification.TurmsNotification
import im.turms.client.model.proto.request.TurmsRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * One WebSocket to ws://host:port (a host with a scheme, e.g. wss://..., is used as given). Every
 * binary frame sent is one serialized TurmsRequest, every binary frame received one serialized
 * TurmsNotification. An answer is matched to its request by requestId; frames without a requestId
 * go to [onNotification]. [onClose] is told when an open connection ends.
 */
class TurmsDriver(
    host: String,
    port: Int,
    connectTimeoutMillis: Int?,
    private val requestTimeoutMillis: Int?,
    private val minRequestIntervalMillis: Int?,
    heartbeatIntervalMillis: Int?,
) {
    private val url = if (host.contains("://")) "$host:$port" else "ws://$host:$port"
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout((connectTimeoutMillis ?: 30_000).toLong(), TimeUnit.MILLISECONDS)
        // WebSocket pings keep the connection alive and find a dead one
        .pingInterval((heartbeatIntervalMillis ?: 60_000).toLong(), TimeUnit.MILLISECONDS)
        .build()
    private val nextRequestId = AtomicLong(1)
    private val pending = ConcurrentHashMap<Long, CompletableDeferred<TurmsNotification>>()
    private var lastRequestTime = 0L

    @Volatile
    private var webSocket: WebSocket? = null

    internal var onNotification: ((TurmsNotification) -> Unit)? = null
    internal var onClose: ((code: Int, reason: String?, cause: Throwable?) -> Unit)? = null

    val isConnected: Boolean
        @JvmName("connected") get() = webSocket != null

    fun isConnected() = webSocket != null

    /** Opens the connection; returns once it is open, or throws ResponseException(CONNECT_FAILED). */
    suspend fun connect() {
        if (webSocket != null) return
        suspendCancellableCoroutine<Unit> { cont ->
            val socket = httpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
                private var opened = false

                override fun onOpen(webSocket: WebSocket, response: Response) {
                    opened = true
                    this@TurmsDriver.webSocket = webSocket
                    if (cont.isActive) cont.resume(Unit)
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    receive(bytes.asByteBuffer())
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(code, null)
                    closed(webSocket, code, reason, null)
                }

                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                    closed(webSocket, code, reason, null)
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                    if (!opened) {
                        if (cont.isActive) {
                            cont.resumeWithException(
                                ResponseException(null, ResponseStatusCode.CONNECT_FAILED, t.message, t)
                            )
                        }
                        return
                    }
                    closed(webSocket, ResponseStatusCode.CLIENT_SESSION_CLOSED, t.message, t)
                }
            })
            cont.invokeOnCancellation { socket.cancel() }
        }
    }

    /** One received frame: an answer completes its request, anything else goes to [onNotification]. */
    internal fun receive(frame: ByteBuffer) {
        val notification = try {
            TurmsNotification.parseFrom(frame)
        } catch (e: Exception) {
            return
        }
        if (notification.hasRequestId()) {
            pending.remove(notification.requestId)?.complete(notification)
        } else {
            onNotification?.invoke(notification)
        }
    }

    private fun closed(socket: WebSocket, code: Int, reason: String?, cause: Throwable?) {
        // only the first end of the current connection counts
        synchronized(this) {
            if (webSocket !== socket) return
            webSocket = null
        }
        val error = ResponseException(null, ResponseStatusCode.CLIENT_SESSION_CLOSED, reason, cause)
        pending.values.forEach { it.completeExceptionally(error) }
        pending.clear()
        onClose?.invoke(code, reason, cause)
    }

    /** Closes the connection (normal closure); what is still waiting for an answer fails. */
    fun disconnect() {
        val socket = webSocket ?: return
        socket.close(1000, null)
        closed(socket, 1000, null, null)
    }

    /**
     * Sends the request and waits for its answer. An answer with a success code is returned;
     * any other answer, a timeout or the end of the connection throws ResponseException.
     */
    suspend fun send(request: TurmsRequest.Builder): TurmsNotification {
        val socket = webSocket
            ?: throw ResponseException(null, ResponseStatusCode.CLIENT_SESSION_CLOSED, "not connected")
        minRequestIntervalMillis?.let { interval ->
            val wait = lastRequestTime + interval - System.currentTimeMillis()
            if (wait > 0) delay(wait)
        }
        lastRequestTime = System.currentTimeMillis()
        val requestId = nextRequestId.getAndIncrement()
        val answer = CompletableDeferred<TurmsNotification>()
        pending[requestId] = answer
        try {
            if (!socket.send(request.setRequestId(requestId).build().toByteArray().toByteString())) {
                throw ResponseException(requestId, ResponseStatusCode.CLIENT_SESSION_CLOSED, "not sent")
            }
            val notification = try {
                withTimeout((requestTimeoutMillis ?: 60_000).toLong()) { answer.await() }
            } catch (e: TimeoutCancellationException) {
                throw ResponseException(requestId, ResponseStatusCode.REQUEST_TIMEOUT, "no answer in time")
            }
            if (!notification.hasCode()) {
                throw ResponseException(requestId, ResponseStatusCode.INVALID_RESPONSE, "answer without code")
            }
            if (!ResponseStatusCode.isSuccessCode(notification.code)) {
                throw ResponseException(
                    requestId, notification.code, if (notification.hasReason()) notification.reason else null
                )
            }
            return notification
        } finally {
            pending.remove(requestId)
        }
    }
}
