/*
 * SocketRequest turns socket sends that only report a send status into suspend calls that return a
 * typed SocketBean, or null on failure. Each public method makes a fresh hash and hands a command
 * name, an optional tag and a send lambda to suspendRequest. suspendRequest checks the connection,
 * then runs suspendSocketAsync under a timeout. suspendSocketAsync registers a SocketCallback
 * under the hash and the command, and runs the send on an AsyncTask executor. Send errors,
 * timeouts and non-zero response codes go to onFail and return null, and the hash entry is removed
 * in every case.
 */
package com.lib.socket

import android.os.AsyncTask
import com.lib.socket.base.SocketType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.MarginBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.PongBean
import com.lib.socket.bean.PositionListBean
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.request.BatchOrderRequestBean
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.event
import com.lib.socket.exception.SocketLibSendException
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.toJsonString
import com.lib.turms.ktUtil.toNewList
import com.lib.socket.helper.TwoStepCallbackHelper
import com.lib.socket.util.SocketHashUtil
import com.lib.turms.ktUtil.getLogE
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout

object SocketRequest {

    /**
     * Keyed by request hash. An entry is added in suspendSocketAsync and removed in
     * suspendRequest's finally block, so it only holds requests still waiting for a reply. The
     * concurrent map lets coroutines on different threads put and remove entries without locking.
     */
    internal val callbacksMap by lazy { ConcurrentHashMap<String, SocketCallback>() }

    suspend fun batchCancel(
        type: SocketType,
        list: List<BatchOrderRequestBean>,
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<SocketBaseBean>>? {
        // The same hash becomes the callbacksMap key and is passed into the send, so one request
        // and its entry share a single identifier.
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            type.extType, "batchCancel", hash, waitTime = waitTime, onFail = onFail
        ) {
            // The lambda returns SocketSend's status code; suspendSocketAsync treats anything
            // other than 200 as a send failure.
            SocketSend.batchCancel(type, list, hash)
        }
    }

    suspend fun batchClose(
        type: SocketType,
        list: List<BatchOrderRequestBean>,
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
        onFail: ((SocketBean<List<OrdersSubscribeBean>>?) -> Unit)
    ): SocketBean<List<OrdersSubscribeBean>>? {
        val hash = SocketHashUtil.getHash()
        // The type parameter is inferred from the return and onFail types, here
        // List<OrdersSubscribeBean>.
        return suspendRequest(
            type.extType, "batchClose", hash, waitTime = waitTime, onFail = onFail
        ) {
            SocketSend.batchClose(type, list, hash)
        }
    }

    /**
     * K线图
     *
     * @param minPerTick    周期
     * @param count         数量
     * @param time          时间
     */

    suspend fun chart(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        time: Long = getCurrentTimeStamp(),
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<ChartBean>>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            SocketTypeExt.MARKET, "chart", hash, waitTime = waitTime, onFail = onFail
        ) {
            SocketSend.chart(symbolName, minPerTick, count, time, hash)
        }
    }

    suspend fun chartConverted(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        time: Long = getCurrentTimeStamp(),
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<ConvertedChartBean>>? {
        // This reuses chart, so a failed chart call has already invoked onFail and its null result
        // passes through unchanged.
        return chart(
            symbolName, minPerTick, count, time, waitTime = waitTime, onFail = onFail
        )?.let {
            // Each ChartBean is mapped to a ConvertedChartBean, and null data becomes an empty
            // list, so a successful result never carries null data.
            SocketBean<List<ConvertedChartBean>>(
                it.cmd, it.code, it.comment, data = it.data.toNewList(
                ) { t -> ConvertedChartBean(t) } ?: emptyList(), it.message
            )
        }
    }

    /**
     * 全平
     *
     * @param order     订单号
     * @param symbol    币种
     * @param volume    张数
     * @param closeType 平仓类型
     */
    suspend fun close(
        type: SocketType,
        order: String,
        symbol: String,
        volume: Int,
        closeType: Int,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        // The order number is the callback tag here, as in closePart and delete; limit, open, stop
        // and stopLimit tag with the symbol name, and the other calls pass no tag.
        return suspendRequest<OrdersSubscribeBean>(
            type.extType, "close", hash, order, onFail = onFail
        ) {
            SocketSend.close(type, order, symbol, volume, closeType, hash)
        }
    }

    /**
     * 平仓
     *
     * @param order     订单号
     * @param symbol    币种
     * @param volume    张数
     * @param closeType 平仓类型
     */
    suspend fun closePart(
        type: SocketType,
        order: String,
        symbol: String,
        volume: Int,
        closeType: Int,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            type.extType, "closePart", hash, order, onFail = onFail
        ) {
            SocketSend.closePart(type, order, symbol, volume, closeType, hash)
        }
    }

    /**
     * 删除限价单
     *
     * @param order     订单号
     * @param buyType   op_type
     */
    suspend fun delete(
        type: SocketType, order: String, buyType: Int, symbol: String,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            type.extType, "delete", hash, order, onFail = onFail
        ) {
            SocketSend.delete(type, order, buyType, symbol, hash)
        }
    }

    /**
     * 修改止损止盈
     *
     * @param order     订单号
     * @param sl        止损
     * @param tp        止盈
     */
    suspend fun editStopProfit(
        type: SocketType,
        order: String,
        sl: Double,
        tp: Double,
        symbol: String?,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<SocketBaseBean>? {
        val hash = SocketHashUtil.getHash()
        // The command name sent and registered is "modifySlTp", not the method name.
        return suspendRequest(type.extType, "modifySlTp", hash, onFail = onFail) {
            SocketSend.editStopProfit(type, order, sl, tp, symbol, hash)
        }
    }

    /**
     * 限价开单
     *
     * @param name      币种
     * @param buyType   op_type
     * @param volume    张数
     * @param price     价格
     * @param sl        止损
     * @param tp        止盈
     */
    suspend fun limit(
        type: SocketType,
        price: Double,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        expiry: Long? = null,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(type.extType, "limit", hash, name, onFail = onFail) {
            SocketSend.limit(type, price, buyType, volume, name, sl, tp, expiry, hash)
        }
    }

    /**
     * 保证金
     */
    suspend fun margin(
        type: SocketType, onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<MarginBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            type.extType, "marginSubscribe", hash, onFail = onFail
        ) {
            SocketSend.margin(type, hash)
        }
    }


    /**
     * 开仓
     *
     * @param name      币种
     * @param buyType   op_type
     * @param volume    张数
     * @param sl        止损
     * @param tp        止盈
     */
    suspend fun open(
        type: SocketType,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        redEnvelopeId: Long? = null,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(type.extType, "open", hash, name, onFail = onFail) {
            SocketSend.open(type, buyType, volume, name, sl, tp, redEnvelopeId, hash)
        }
    }


    /**
     * 请求历史订阅
     */
    suspend fun orderHistory(
        type: SocketType, time: Long, onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<OrderHistoryBean>>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(type.extType, "historyOrders", hash, onFail = onFail) {
            SocketSend.orderHistory(type, time, hash)
        }
    }

    /**
     * 心跳
     */
    internal suspend fun ping(
        type: SocketTypeExt, onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<PongBean>? {

        val hash = SocketHashUtil.getHash()
        return suspendRequest(type, "ping", hash, onFail = onFail) {
            SocketSend.ping(type, hash)
        }
    }


    /**
     * 订阅持仓订单列表
     */
    suspend fun positionList(
        type: SocketType, onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<PositionListBean>? {
        // When the socket is unavailable, a bean with cmd "userInfo" and null data is returned
        // without sending, and onFail is not called on this path.
        if (!SocketConfig.isSocketAvailable(type)) {
            val bean = SocketBean<PositionListBean>()
            bean.cmd = "userInfo"
            bean.data = null
            return bean
        }
        val hash = SocketHashUtil.getHash()
        return suspendRequest(type.extType, "userInfo", hash, onFail = onFail) {
            SocketSend.positionList(type, hash)
        }
    }

    suspend fun stop(
        type: SocketType,
        price: Double,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        expiry: Long? = null,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        // This uses the same "limit" command as limit, so its callback is registered under "limit"
        // and differs only in the send call.
        return suspendRequest(type.extType, "limit", hash, name, onFail = onFail) {
            SocketSend.stop(type, price, buyType, volume, name, sl, tp, expiry, hash)
        }
    }

    /**
     * 限价止损开单
     * @param name       币种
     * @param buyType    op_type
     * @param volume     张数
     * @param stopPrice  止损限定价格
     * @param limitPrice 止损触发价格
     * @param sl         止损
     * @param tp         止盈
     */
    suspend fun stopLimit(
        type: SocketType,
        stopPrice: Double,
        limitPrice: Double,
        buyType: Int,
        volume: Int,
        name: String,
        sl: Double,
        tp: Double,
        expiry: Long? = null,
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<OrdersSubscribeBean>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(type.extType, "stopLimit", hash, name, onFail = onFail) {
            SocketSend.stopLimit(type, stopPrice, limitPrice, buyType, volume, name, sl, tp, expiry, hash)
        }
    }

    /**
     * 行情单次循环回调
     */
    suspend fun tick(
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<TickBean>>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            SocketTypeExt.MARKET, "intervalTicks", hash, onFail = onFail
        ) {
            // tick and tickSingleJob share the "intervalTicks" command and differ only in which
            // SocketSend method runs.
            SocketSend.tick(hash)
        }
    }

    /**
     * 行情只回调一次
     */
    suspend fun tickSingleJob(
        onFail: ((SocketBean<*>?) -> Unit)
    ): SocketBean<List<TickBean>>? {
        val hash = SocketHashUtil.getHash()
        return suspendRequest(
            SocketTypeExt.MARKET, "intervalTicks", hash, onFail = onFail
        ) {
            SocketSend.tickSingleJob(hash)
        }
    }

    /**
     * 发送请求并在 waitTime 内等待回调，失败或超时时回调 onFail 并返回 null
     */
    private suspend fun <T> suspendRequest(
        type: SocketTypeExt,
        cmd: String,
        hash: String,
        tag: String? = null, waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
        onFail: ((SocketBean<T>?) -> Unit),
        send: () -> Int
    ): SocketBean<T>? {
        // coroutineScope ties the isActive check below to the caller's coroutine.
        return coroutineScope {
            var job: Deferred<SocketBean<T>?>? = null
            var bean: SocketBean<T>? = null
            try {
                // When there is no connection, the call waits 500 ms before failing. The exception
                // is caught silently, so bean stays null and onFail receives null.
                if (!WebSocketHelper.isConnected(type)) {
                    delay(500)
                    throw SocketConnectionNotAvailableException(type)
                }
                // If no reply resumes the coroutine within waitTime milliseconds, withTimeout
                // throws TimeoutCancellationException.
                bean = withTimeout(waitTime) {
                    // The async job runs in GlobalScope, outside the caller's scope, so it is
                    // cancelled explicitly in finally.
                    job = GlobalScope.async {
                        suspendSocketAsync<SocketBean<T>>(hash, cmd, tag, send)
                    }
                    job?.await()
                }
            } catch (e: SocketLibSendException) {
            } catch (e: TimeoutCancellationException) {
                // This catch must come before the CancellationException one, because
                // TimeoutCancellationException is a subclass of it. A timeout is tracked and
                // turned into a bean whose code is SOCKET_TIME_OUT, so onFail can tell it apart
                // from a null bean.
                event.onTrackNetworkNoResponse(type.tag, cmd, -1, e.message, "socket")
                bean = SocketBean(cmd, SOCKET_TIME_OUT)
            } catch (e: CancellationException) {
                // A real cancellation of the caller is rethrown instead of being reported through
                // onFail.
                throw e
            } catch (e: SocketConnectionNotAvailableException) {
            } catch (e: Exception) {
                // Any other exception is tracked as a network error and leaves bean null.
                event.onTrackNetworkError(type.tag, cmd, -1, e.message, "socket")
            } finally {
                // This runs on success, failure and timeout alike, so the pending async job is
                // stopped and the hash entry is dropped in every case.
                job?.cancel()
                callbacksMap.remove(hash)
            }
            // The catches above can swallow an error while the caller is being cancelled. This
            // check makes sure a cancelled caller still sees cancellation rather than a result.
            if (!isActive) throw CancellationException()
            // Only code 0 counts as success. For example, a timeout gives code -1408, so onFail
            // gets that bean, it is logged, and null is returned; a null bean also fails, since
            // null != 0.
            if (bean?.code != 0) {
                onFail.invoke(bean)
                getLogE(bean.toJsonString())
                null
            } else {
                bean
            }
        }
    }

    /**
     * The continuation is resumed by exactly one of the listener's onFail or onSuccess.
     */
    private suspend fun <T> suspendSocketAsync(
        hash: String, cmd: String, tag: String?, send: () -> Int
    ): T = suspendCoroutine { continuation ->
        val listener = object : SuspendListener<T> {
            override fun onFail(e: Exception) {
                val result = Result.failure<T>(e)
                continuation.resumeWith(result)
            }

            // Resuming an already-resumed continuation throws IllegalStateException. The catch
            // logs that, for example when a reply arrives after a send failure, instead of letting
            // it escape.
            override fun onSuccess(data: T) {
                try {
                    val result = Result.success(data)
                    continuation.resumeWith(result)
                } catch (e: Exception) {
                    getLogE(e)
                }
            }

            // This runs on the executor thread. A status other than 200 resumes the coroutine with
            // SocketLibSendException, which suspendRequest catches.
            override fun run() {
                val code = send()
                if (code != 200) {
                    onFail(SocketLibSendException(code))
                }
            }
        }
        // The callback is registered by command with TwoStepCallbackHelper and by hash in
        // callbacksMap before the send starts, so it is already in place when the request goes
        // out.
        val callback = SocketCallback(cmd, tag, listener)
        TwoStepCallbackHelper.setCallback(cmd, callback)
        callbacksMap[hash] = callback
        // AsyncTask.execute queues the listener on AsyncTask's serial executor, so the send runs
        // off the calling thread and sends queue one after another.
        AsyncTask.execute(listener)
    }

    /**
     * The listener is a Runnable so it can be handed straight to the executor, and its two methods
     * carry the outcome back into the suspended coroutine.
     */
    interface SuspendListener<T> : Runnable {
        fun onFail(e: Exception)
        fun onSuccess(data: T)
    }

    /**
     * suspendRequest puts this code on the bean it builds after a timeout. Because it is non-zero,
     * that bean is always treated as a failure.
     */
    const val SOCKET_TIME_OUT = -1408
}
