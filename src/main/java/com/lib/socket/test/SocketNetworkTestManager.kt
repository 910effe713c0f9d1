/*
 * Tests the main and backup server of each socket type on the main dispatcher. Market and real are
 * always tested, and demo only when requested. For each server it either starts a TestSocketHelper
 * or, when no URL is configured, reports a completed bean at once. All helpers share one lambda.
 * It forwards every result to onResult, and for each completed bean it stores the bean by showTag
 * and compares it with its counterpart. Once the expected number of completions arrives, it fires
 * onComplete and clears the map.
 */
package com.lib.socket.test

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.base.getServerType
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.bean.other.backup
import com.lib.socket.bean.other.server
import com.lib.socket.config.SocketConfig
import com.lib.turms.ktUtil.getOrFalse
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class SocketNetworkTestManager : CoroutineScope {
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope, so later test()
     * calls can still launch.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    private val typeList by lazy {
        arrayListOf(
            SocketTypeExt.MARKET,
            SocketTypeExt.REAL,
            SocketTypeExt.DEMO
        )
    }
    /**
     * Completed beans keyed by showTag, so setHigher can find each bean's counterpart under
     * reverseShowTag.
     */
    var map = hashMapOf<String, SocketNetworkTestBean>()
    var demoIsTest = false
    var completeCount = 0
    private var callback: ((SocketNetworkTestBean) -> Unit)? = {
        onResult?.invoke(it)
        if (it.isComplete) {
            completeCount++
            setHigher(it)
            // Each tested type yields two completions, main and backup: three types give 6 with
            // demo and two types give 4 without.
            if (completeCount == (if (demoIsTest) 6 else 4)) {

                onComplete?.invoke()
                map.clear()
            }
        }
    }
    private var onResult: ((SocketNetworkTestBean) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var testJob: Job? = null
    /**
     * Only the bean that completes second finds a completed counterpart. For example, if main
     * finishes first, the map holds only main; when backup finishes, backup.updateIsHigher(main)
     * runs.
     */
    private fun setHigher(target: SocketNetworkTestBean) {
        map[target.showTag] = target
        val bean = map[target.reverseShowTag]
        if (bean?.isComplete.getOrFalse()) {
            target.updateIsHigher(bean)
        }
    }

    /**
     * isMain selects the server or backup address. A null or empty URL produces an already
     * completed bean with a null URL, and it still counts toward completeCount.
     */
    private fun startTest(type: SocketTypeExt, isMain: Boolean) {
        var url: String? = null
        val socketServer = SocketConfig.socketServer
        if (isMain)
            url = socketServer?.server(type.getServerType(), type)
        else
            url = socketServer?.backup(type.getServerType(), type)
        if (url.isNullOrEmpty()) {
            callback?.invoke(
                SocketNetworkTestBean(
                    isMain,
                    type.getServerType(),
                    null,
                    type.type
                ).complete()
            )
        } else
            TestSocketHelper(
                type, url, callback, isMain, type.getServerType()
            )
    }

    fun test(demoIsTest: Boolean = false, onResult: ((SocketNetworkTestBean) -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        this.demoIsTest = demoIsTest
        // A null onResult returns here after only storing demoIsTest; the previous testJob keeps
        // running and the counter is not reset.
        onResult ?: return
        this.onResult = onResult
        this.onComplete = onComplete
        testJob?.cancel()
        completeCount = 0
        // Helpers run in their own scopes, so cancelling testJob later does not stop helpers that
        // were already created.
        testJob = launch {
            typeList.forEach {
                if (demoIsTest || it != SocketTypeExt.DEMO) {
                    startTest(it, true)
                    startTest(it, false)
                }
            }
        }
    }

    fun testEnd() {
        testJob?.cancel()
        // Existing helpers keep the lambda they were given, and a later test() hands it to its new
        // ones. It reads onResult and onComplete at call time, so nulling them stops delivery.
        this.onResult = null
        this.onComplete = null
    }
}
