/*
 * Keeps one shared WebSocket connection to the live gateway, created lazily by getOrCreate and
 * torn down by releaseInstance. connect stores the room id and opens a LiveWebSocketProxy, which
 * reports back through onOpen, onMessage, onClose and onError. Every incoming message goes to
 * LiveMessageHandler, and the acknowledgment triggers joinRoom. The joined flag blocks duplicate
 * joins and skips leaving when not in a room. Abnormal closes and errors start a retry loop on the
 * IO scope, and listener callbacks are posted to that scope through a weak reference.
 */
package com.selvalor.online.ui.live.player.socket

import com.selvalor.libframework.extraFunction.value.TimeUtil
import com.selvalor.online.utils.helper.UserHelper
import com.orhanobut.logger.Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response
import org.json.JSONObject

/**
 * 直播间 WebSocket 管理器
 * 基于 OKHttp WebSocket API 实现连接、消息收发、重连逻辑
 */
class LiveWebSocketHelper private constructor() {

    private var proxy: LiveWebSocketProxy? = null

    private var roomId: Long? = null
    /**
     * Held weakly so this long-lived singleton does not keep the listener alive; callbacks become
     * no-ops once it is collected.
     */
    private var listenerRef: WeakReference<LiveSocketEventListener>? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others; release cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // 重连
    private var reconnectJob: Job? = null
    private var retryCount: Int = 0

    // 加入房间
    private var joined = false
    /**
     * Decides whether a join reports onConnected (first join after connect) or onReconnected (any
     * later join).
     */
    private var firstJoin = true


    companion object {
        private const val GATEWAY_URL = "wss://api.example/traded-api-stellar-gateway/ws/gateway"

        @Volatile
        private var sharedInstance: LiveWebSocketHelper? = null
        fun getOrCreate(): LiveWebSocketHelper {
            // Double-checked locking: the volatile read skips the lock once created, and the
            // second check inside synchronized stops two threads building two instances.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: LiveWebSocketHelper().also { sharedInstance = it }
            }
        }

        fun releaseInstance() {
            // A cancelled scope cannot be reused, so the instance is dropped and the next
            // getOrCreate builds a fresh helper.
            sharedInstance?.release()
            sharedInstance = null
        }
    }


    fun setListener(listener: LiveSocketEventListener?) {
        listenerRef = listener?.let { WeakReference(it) }
        LiveMessageHandler.setListener(listener)
        LiveMessageHandler.setScope(scope)
    }

    fun connect(roomId: Long?) {
        Logger.d("LiveWebSocket: connect roomId=$roomId")
        this.roomId = roomId
        // An open socket is torn down first, cancelling any retry loop and clearing joined, so the
        // new socket starts a fresh join.
        if (isConnected()) {
            disconnect()
        }
        retryCount = 0
        firstJoin = true
        openSocket()
    }

    fun disconnect() {
        Logger.d("LiveWebSocket: disconnect")
        // Cancelling the retry loop first stops it from reopening a socket right after this close.
        cancelReconnect()
        // Leave is sent before the proxy closes because leaveRoom requires an open connection.
        leaveRoom()
        proxy?.close()
        proxy = null
        joined = false
    }

    fun release() {
        Logger.d("LiveWebSocket: release")
        disconnect()
        scope.cancel()
        listenerRef?.clear()
        listenerRef = null
        LiveMessageHandler.clear()
    }


    private fun openSocket() {
        // Any previous proxy is closed before a new one is created, so retries do not pile up
        // sockets.
        proxy?.close()
        proxy = LiveWebSocketProxy(GATEWAY_URL, this)
        proxy?.connect()
    }

    /**
     * Opening does not join; the join waits for the acknowledgment handled in onMessage.
     */
    fun onOpen() {
        Logger.d("LiveWebSocket: onOpen, waiting for CONNECT_ACK")
        retryCount = 0
    }

    fun onMessage(message: String) {
        LiveMessageHandler.handleMessage(message)
        // 连接确认(st=7002)后自动加入房间
        try {
            // Non-JSON text throws here and is swallowed, since the handler has already received
            // it.
            val root = JSONObject(message)
            // The !joined check keeps a repeated acknowledgment from sending a second join.
            if (root.optInt("st") == 7002 && !joined) {
                onConnectAck()
            }
        } catch (_: Exception) {
        }
    }

    fun onConnectAck() {
        Logger.d("LiveWebSocket: onConnectAck, joining room")
        joinRoom()
    }

    fun onClose(code: Int, reason: String?) {
        Logger.d("LiveWebSocket: onClose code=$code, reason=$reason")
        // Cleared so the next acknowledgment can rejoin and leaveRoom sends nothing on a dropped
        // connection.
        joined = false
        // 通知上层连接断开
        scope.launch(Dispatchers.IO){
            listenerRef?.get()?.onClosed(code, reason)
        }
        // 非主动关闭（1000 正常关闭、1001 离开除外），触发重连
        if (code != 1000 && code != 1001) {
            scheduleReconnect()
        }
    }

    fun onError(t: Throwable?, response: Response?) {
        Logger.d("LiveWebSocket: onError ${t?.message}")
        joined = false
        // 通知上层错误
        scope.launch(Dispatchers.IO) {
            listenerRef?.get()?.onError(t?.message)
        }
        // Errors always schedule a retry, unlike onClose, which skips codes 1000 and 1001.
        scheduleReconnect()
    }

    /**
     * 无限重试：等待3s后检查连接，未连接则重连，重连后再等待2s，如此循环
     */
    private fun scheduleReconnect() {
        // Replacing the job keeps only the newest retry loop, so a close followed by an error does
        // not run two.
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            while (isActive) {
                // Example: failure at 0 s, check at 3 s; if still down, open a socket, then checks
                // at 8 s, 13 s and so on. Each new socket gets 5 s to report open.
                delay(3000L)
                if (isConnected()) {
                    Logger.d("LiveWebSocket: reconnect success, stop retry")
                    break
                } else {
                    retryCount++
                    Logger.d("LiveWebSocket: reconnecting... count=$retryCount")
                    openSocket()
                }
                delay(2000)
            }
        }
    }


    // 加入房间
    fun joinRoom() {
        if (!isConnected()) {
            Logger.d("LiveWebSocket: joinRoom failed, not connected")
            return
        }
        val now = TimeUtil.currentTimestamp()
        val data = JSONObject().apply {
            put("e", now)
            put("f", UserHelper.getSid())
            // Android's JSONObject.put removes the key for a null value, so a null roomId and the
            // ed field are absent from the frame.
            put("t", roomId)
            put("gm", 1)
            put("ed", null)
            put("ca", now)
        }
        val message = JSONObject().apply {
            put("i", now)
            // The join frame; leaveRoom sends the same shape with st 5002.
            put("t", 5)
            put("st", 5001)
            put("v", 1)
            put("d", data)
        }
        sendText(message.toString())
        // Marked joined right after sending, so repeated acknowledgments and a later leaveRoom see
        // the room as entered.
        joined = true
        Logger.d("LiveWebSocket: joinRoom roomId=$roomId")
        scope.launch(Dispatchers.IO){
            if (firstJoin) {
                firstJoin = false
                listenerRef?.get()?.onConnected()
            } else {
                listenerRef?.get()?.onReconnected()
            }
        }
    }

    /**
     * 离开房间
     */
    fun leaveRoom() {
        // Sent only while open and joined, so disconnecting after a drop sends nothing.
        if (isConnected() && joined) {
            val now = System.currentTimeMillis()
            val data = JSONObject().apply {
                put("e", now)
                put("f", UserHelper.getSid())
                put("t", roomId)
                put("gm", 1)
                put("ed", null)
                put("ca", now)
            }
            val message = JSONObject().apply {
                put("i", now)
                put("t", 5)
                put("st", 5002)
                put("v", 1)
                put("d", data)
            }
            sendText(message.toString())
            joined = false
            Logger.d("LiveWebSocket: leaveRoom roomId=$roomId")
        }
    }

    fun sendHeartbeat(timestamp: Long) {
        val message = JSONObject().apply {
            put("i", timestamp)
            put("t", 1)
            put("st", 1002)
            put("v", 1)
            // JSONObject.NULL keeps the d key with a JSON null, unlike a plain null, which would
            // drop it.
            put("d", JSONObject.NULL)
        }
        sendText(message.toString())
    }



    fun isConnected(): Boolean {
        return proxy?.isOpen() == true
    }

    private fun sendText(text: String): Boolean {
        // Returns false when there is no proxy; otherwise it returns the proxy's send result.
        return proxy?.send(text) ?: false
    }

    private fun cancelReconnect() {
        reconnectJob?.cancel()
        reconnectJob = null
    }

}
