/*
 * Measures one websocket endpoint. Construction starts a connection, resolves the host IP on the
 * IO dispatcher and arms a 30-second overall timeout. Connection attempts are counted in testBean.
 * A 5-second check retries an attempt that has not opened. Once the socket opens, five pings are
 * sent and pongs are matched back by their 32-character hash. Each change is pushed through
 * onResult. testEnd marks the bean complete and reports it once more. disconnect then cancels
 * every job and nulls onResult, so nothing is reported afterwards. Most coroutines run on the main
 * dispatcher under this scope's job.
 */
package com.lib.socket.test

import android.net.Uri
import android.os.Looper
import com.lib.socket.MessageHandler
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SimpleSocketBean
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.ext.currentTimeStamp
import com.lib.turms.ktUtil.getOrFalse
import com.lib.turms.ktUtil.getSecond
import com.lib.socket.ext.jsonOf
import com.lib.turms.ktUtil.getLogWTF
import com.lib.socket.util.SocketHashUtil
import java.net.InetAddress
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Response
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.callback.getCacheServer
import com.lib.socket.data.getInfo

/**
 * 是否正在使用该websocket连接
 */

fun isConnecting(type: SocketTypeExt, url: String?, isMain: Boolean, serverType: ServerType) =
    SocketServerBean(
        url ?: "",
        serverType,
        !isMain
    ) == getInfo().getCacheServer(type)

/**
 * testBean defaults to a bean built from the other arguments, flagged by isConnecting when this
 * endpoint equals the cached server for the type.
 */
class TestSocketHelper(
    val type: SocketTypeExt,
    val url: String? = null,
    var onResult:((SocketNetworkTestBean)->Unit)?,
    var isMain: Boolean,
    var serverType: ServerType,
    private val testBean: SocketNetworkTestBean = SocketNetworkTestBean(isMain, serverType, url, type.type, isConnecting(type,url,isMain,serverType)),
): CoroutineScope{

    var ipJob: Job? = null
    private val job = SupervisorJob()
    private var socketProxy: TestSocketProxy? = null
    private var initJob: Job? = null
    private var connectTimeoutJob: Job? = null
    private var pingTimeoutJob: Job? = null
    private var pingJob: Job? = null
    // Set only by disconnect; onError checks it so a manual close does not trigger a reconnect.
    private var isDisconnect: Boolean = false
    //连接状态检测间隔
    private val intervalTime = getSecond(5)
    // Counts pings sent and is never reset, so the sendPing loop sends at most five per helper.
    var pingCount = 0
    private var timeoutJob: Job? = null
    init {
        startConnect()
        getIp()
        startTimeOutCount()
    }

    // Five entries in pingList end the test; fewer only report the partial bean.
    private fun checkPingEndOrResult() {
        if(testBean.pingList.size>=5){
            testEnd()
        }else{
            onResult?.invoke(testBean)
        }
    }

    // Armed only by startConnect. If the socket is still not open after 5 seconds, initSocket
    // makes another attempt, and that attempt is not watched again unless onError calls
    // startConnect.
    private fun connectStatusCheck() {
        connectTimeoutJob?.cancel()
        connectTimeoutJob = launch {
            delay(intervalTime)
            //连接状态检测，5秒
            if (!(socketProxy?.isOpen().getOrFalse())){
                initSocket()
            }
        }
    }


    private fun getIp(){
        ipJob?.cancel()
        ipJob = launch(Dispatchers.IO) {
            try {
                // A null URL or an unresolvable host throws, and the error is only logged; ip
                // stays unset.
                testBean.ip = InetAddress.getByName(Uri.parse(url).host).hostAddress
            }catch (e:Exception){
                "获取ip地址失败".getLogWTF()
            }
        }
    }

    private fun onPong(hash:String){
        testBean.pingEnd(hash)
        checkPingEndOrResult()
    }

    // Gives pongs for the last ping 5 seconds, then ends the test whatever has arrived.
    private fun pingTimeoutCheck() {
        pingTimeoutJob?.cancel()
        pingTimeoutJob = launch {
            delay(getSecond(5))
            testEnd()
        }
    }

    // Timing: pings go out at 0, 2, 4, 6 and 8 seconds, the loop exits at 10, and the test ends by
    // 15 unless five entries end it sooner.
    private fun sendPing(){
        pingJob?.cancel()
        pingJob = launch {
            while (pingCount<5){
                pingCount++
                sendPingMessage()
                delay(getSecond(2))
            }
            pingTimeoutCheck()
        }
    }

    private fun sendPingMessage() {
        val msg = jsonOf("cmd" to "ping", "data" to jsonOf("t" to currentTimeStamp)).toString()
        val hash = SocketHashUtil.getHash()
        // The hash is registered before sending so a pong can be matched by onPong, and an error
        // can be recorded against it.
        testBean.pingStart(hash)
        try {
            if(socketProxy?.isOpen().getOrFalse()) {
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    // Sends from a background thread are posted to the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        socketProxy?.send(hash, msg)
                    }
                } else {
                    socketProxy?.send(hash, msg)
                }
            }else{
                testBean.pingError(hash)
                checkPingEndOrResult()
                // If checkPingEndOrResult just ended the test, disconnect has already nulled
                // onResult and this call does nothing.
                onResult?.invoke(testBean)
            }
        }catch (e: Exception){
            "Socket ($type) error: ${e.message}, sent：$msg, hash:$hash".getLogWTF()
            testBean.pingError(hash)
            checkPingEndOrResult()
        }
    }

    private fun startConnect(){
        initSocket()
        connectStatusCheck()
    }

    private fun startTimeOutCount() {
        timeoutJob?.cancel()
        timeoutJob = launch {
            delay(getSecond(30))
            testEnd()
        }
    }

    // Several timers can reach this method; after the first call, onResult is null and job is
    // cancelled, so later calls report nothing.
    private fun testEnd(isConnectError: Boolean = false) {
        if(isConnectError)
        testBean.endConnect(false)
        testBean.complete()
        onResult?.invoke(testBean)
        disconnect()
    }
    internal fun disconnect(){
        // Set before closing so that an error from the closing socket does not start a reconnect
        // in onError.
        isDisconnect = true
        socketProxy?.closeAndClearListener()
        initJob?.cancel()
        connectTimeoutJob?.cancel()
        pingJob?.cancel()
        pingTimeoutJob?.cancel()
        socketProxy = null
        initJob = null
        ipJob?.cancel()
        // Cancels all remaining children of the scope, including any coroutine that is calling
        // this method.
        job.cancel()
        onResult = null
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    internal fun initSocket() {
        initJob?.cancel()
        // Each attempt first records the previous one as failed. initSocket gives up only when
        // connectCount exceeds 3, while onError gives up once it reaches 3.
        testBean.endConnect(false)
        if(testBean.connectCount>3){
            testEnd(true)
            return
        }
        initJob = launch {
            testBean.startConnect()
            val oldSocket = socketProxy
            // The old proxy's listener is detached, so its late events cannot reach this helper.
            oldSocket?.closeAndClearListener() // 销毁之前的Socket
            socketProxy = TestSocketProxy(type, url.orEmpty(), this@TestSocketHelper,testBean.showTag)
        }
    }


    // The socket's failures arrive here; unless disconnect has already run, each one either starts
    // a new attempt or ends the test.
    internal fun onError(type: SocketTypeExt, ex: Throwable?, response: Response?) {
        "Socket (${type.tag}) error ${ex?.message}\n${ex?.localizedMessage}, response $response".getLogWTF()
        // 如果已经手动Disconnect，不需要触发重连
        if(isDisconnect) return
        testBean.endConnect(false)
        if(testBean.connectCount>=3){
            testEnd()
            return
        }
        startConnect()
    }


    internal fun onMessage(type: SocketTypeExt, msg: String?) {
        if (msg.isNullOrEmpty()) return

        // 首先截取消息头中的 hash，其余为消息体
        val hash = msg.substring(0..31)
        val messageBody = msg.substring(32)

        GlobalScope.launch(Dispatchers.IO) {
            val bean = SimpleSocketBean.convert(messageBody)
            // Pongs are parsed on an IO thread and matched on the main thread; MessageHandler still
            // receives every message.
            if (bean?.cmd == "ping") {
                // Matched inside this helper's scope: after disconnect the job is cancelled, so
                // late pongs are dropped.
                this@TestSocketHelper.launch {
                    try {
                        onPong(hash)
                    }catch (e: Exception){ }
                }
            }
        }

        // 然后拿到消息处理
        MessageHandler.onMessage(type, hash, messageBody)
    }


    // Opening cancels the pending retry check and starts the ping sequence.
    internal fun onOpen(type: SocketTypeExt) {
        testBean.endConnect(true)
        onResult?.invoke(testBean)
        connectTimeoutJob?.cancel()
        sendPing()
    }


}
