/*
 * Opens, sends on and closes one OkHttp WebSocket to the given url, keeping its connection state
 * in a LiveWebSocketListener built from helper, which is also handed to OkHttp as the listener.
 * connect marks the state CONNECTING and starts the handshake, and close marks it CLOSING. send
 * and isOpen only read that state, so messages go out only while it is CONNECTED. All instances
 * share one lazily built client.
 */
package com.selvalor.online.ui.live.player.socket

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import com.selvalor.libframework.extraFunction.value.TimeUtil
import common.CommonUtils
import com.selvalor.online.utils.DeviceUtils
import com.selvalor.online.utils.helper.UserHelper
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit

/**
 * WebSocket 代理类
 */
class LiveWebSocketProxy(
    private val url: String,
    private val helper: LiveWebSocketHelper
) {
    /**
     * Set by connect and never cleared, so after close it still points to the closed socket.
     */
    private var socket: WebSocket? = null
    private val stateTracker = LiveWebSocketListener(helper)

    /**
     * 连接 WebSocket
     */
    fun connect(): Boolean {
        return try {
            // Set before the request is built, so isOpen stays false until the state becomes
            // CONNECTED.
            stateTracker.state = LiveSocketState.CONNECTING
            val builder = Request.Builder()
            builder.addHeader("Package-Id", "SampleTrade-2.6.1-com.sampletrade.app-android")
            builder.addHeader("accountType", "APP")
            // An empty token selects guest headers: the device id plus an RSA-encrypted,
            // timestamped string as the signature.
            if (UserHelper.getToken().isEmpty()) {
                builder.addHeader("userIdentity", "GUEST")
                builder.addHeader("deviceId", DeviceUtils.getDeviceId())
                builder.addHeader("userIdentitySign", CommonUtils.rsaEncrypt("SampleTrade_" + TimeUtil.getTimestamp()))
            }else{
                builder.addHeader("userIdentity", "USER")
                builder.addHeader("token", UserHelper.getToken())
            }
            val request = builder.url(url).build()
            // newWebSocket returns at once while the handshake goes on asynchronously, so true
            // means the request was started, not that the socket is open.
            socket = client.newWebSocket(request, stateTracker)
            Logger.d("LiveWebSocket: connect request = $url")
            true
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: connect error = ${e.message}")
            // Any exception while building headers or the request leaves the state FAILED.
            stateTracker.state = LiveSocketState.FAILED
            false
        }
    }

    /**
     * 关闭 WebSocket
     */
    fun close(): Boolean {
        return try {
            stateTracker.state = LiveSocketState.CLOSING
            // Returns false when no socket was created, though the state is still set to CLOSING.
            // Code 1000 is the WebSocket normal-closure status.
            socket?.close(1000, "Normal closure") ?: false
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: close error = ${e.message}")
            false
        }
    }

    /**
     * 发送消息
     */
    fun send(message: String): Boolean {
        return try {
            // Sends only while the tracker reports open; otherwise the message is dropped and
            // false is returned. The socket is the one the tracker saw open: its first messages
            // (the join on CONNECT_ACK) can come before newWebSocket has returned it here.
            if (isOpen()) {
                Logger.d("LiveWebSocket: send success, {$message}")
                stateTracker.socket?.send(message) ?: false
            } else {
                Logger.d("LiveWebSocket: send failed, socket not open")
                false
            }
        } catch (e: Exception) {
            Logger.d("LiveWebSocket: send error = ${e.message}")
            false
        }
    }

    /**
     * 检查 WebSocket 是否打开
     */
    fun isOpen(): Boolean {
        return stateTracker.state == LiveSocketState.CONNECTED
    }

    companion object {
        // 单例 OkHttpClient
        private val client: OkHttpClient by lazy {
            val unit = TimeUnit.SECONDS
            // The 30-second ping interval keeps idle connections alive and lets OkHttp detect dead
            // ones.
            RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
                .pingInterval(30L, unit)
                .connectTimeout(10L, unit)
                .readTimeout(30L, unit)
                .writeTimeout(30L, unit)
                .build()
        }
    }
}
