/*
 * Exposes socket requests to Java callers through callbacks, running each request as a coroutine
 * on the main dispatcher under one supervisor job. Each request kind keeps its own job, so a new
 * call cancels the previous call of that kind before launching. Chart requests also arm a separate
 * retry job that re-sends the same request until one succeeds. Registering onDestroy through
 * doOnDestroy cancels every tracked job and then the whole scope.
 */
package com.lib.socket

import androidx.lifecycle.Lifecycle

import com.lib.socket.base.SocketType
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.callback.SocketRequestJavaCallback
import com.lib.socket.config.SocketConfig
import com.lib.socket.ext.currentTimeStamp
import com.lib.turms.ktUtil.doOnDestroy
import com.lib.socket.ext.day
import com.lib.turms.ktUtil.getSecond
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocketRequestJavaExt(
    lifecycle: Lifecycle,
) : CoroutineScope {
    /**
     * Recomputed on each access, so every launch runs as a child of mainJob on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob

    private var chartJob: Job? = null
    private var orderHistoryJob: Job? = null
    private var whileJob: Job? = null
    /**
     * Unlike the other jobs this one is public, yet it is still cancelled in onDestroy.
     */
    var deleteJob: Job? = null

    init {
        lifecycle.doOnDestroy {
            onDestroy()
        }
    }

    /**
     * A SupervisorJob lets one failing request end without cancelling sibling requests or the
     * scope.
     */
    private val mainJob: CompletableJob = SupervisorJob()

    private fun onDestroy() {
        orderHistoryJob?.cancel()
        chartJob?.cancel()
        whileJob?.cancel()
        deleteJob?.cancel()

        // After this, launch calls start already cancelled, so later requests on this instance
        // never run.
        mainJob.cancel()
    }

    /***
     * 历史订单列表
     * [time] 最小时间，不传默认当前时间之前的七天
     */
    fun orderHistory(
        type: SocketType,
        time: Long = 7.day,
        callback: SocketRequestJavaCallback<List<OrderHistoryBean>>,
    ) {
        // Cancelling first keeps at most one history request running, so a stale request is
        // cancelled before it can reach the callback.
        orderHistoryJob?.cancel()
        orderHistoryJob = launch {
            // A null result ends the coroutine without onSuccess; failures are reported only
            // through the lambda.
            val request = SocketRequest.orderHistory(type, time) {
                callback.onFail(it)
            } ?: return@launch

            callback.onSuccess(request)
        }
    }

    /***
     * 已转换的图表历史数据
     * [symbolName] 品种名称
     *
     * [time] 当前毫秒时间戳
     */
    @JvmOverloads
    fun chartConverted(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        callback: SocketRequestJavaCallback<List<ConvertedChartBean>>? = null,
        time: Long = currentTimeStamp,
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME,
    ) {
        // Arms a retry first. If no success arrives within the delay and the request in flight ends, it is sent again,
        // repeating until one succeeds or the scope is destroyed.
        checkWhileJob(symbolName, minPerTick, count, callback, time, waitTime)

        chartJob?.cancel()
        chartJob = launch {
            val request = SocketRequest.chartConverted(
                symbolName,
                minPerTick,
                count,
                time,
                waitTime,
            ) {
                callback?.onFail(it)
            } ?: return@launch

            // A success stops the pending retry; a failure leaves it armed, so the request is sent
            // again.
            whileJob?.cancel()
            callback?.onSuccess(request)
        }
    }

    private fun checkWhileJob(
        symbolName: String,
        minPerTick: Int,
        count: Int,
        callback: SocketRequestJavaCallback<List<ConvertedChartBean>>? = null,
        time: Long = currentTimeStamp,
        waitTime: Long = SocketConfig.SOCKET_WAIT_TIME
    ) {
        whileJob?.cancel()
        whileJob = launch {
            // The retry delay is fixed here and does not use waitTime.
            val second = getSecond(2)
            delay(second)
            // Let the request in flight finish before sending it again.
            chartJob?.join()

            // The re-sent call re-arms this timer and replaces chartJob with the same arguments,
            // including the original time, so every retry asks for the same range.
            chartConverted(symbolName, minPerTick, count, callback, time, waitTime)
        }
    }

    fun delete(
        type: SocketType,
        order: String,
        buyType: Int,
        symbol: String,
        callback: SocketRequestJavaCallback<OrdersSubscribeBean>,
    ) {
        deleteJob?.cancel()
        deleteJob = launch {
            val request = SocketRequest.delete(type, order, buyType, symbol) {
                callback.onFail(it)
            } ?: return@launch

            callback.onSuccess(request)
        }
    }
}
