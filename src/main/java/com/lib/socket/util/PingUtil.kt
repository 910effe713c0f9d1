/*
 * Runs a repeating ping loop for one socket type and reports failure through a callback the caller
 * sets. start() resets the counter and replaces any loop with a coroutine on the main dispatcher,
 * and stop() cancels that loop. Only start() resets the counter, so onFail fires on the third
 * callback and on each one after it.
 */
package com.lib.socket.util

import com.lib.socket.SocketRequest
import com.lib.socket.base.SocketTypeExt
import com.lib.turms.ktUtil.getSecond
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Pings the socket every 10 seconds; onFail is called once the ping callback has fired three times.
class PingUtil(val type: SocketTypeExt) {
    private var pingJob: Job? = null

    private var failCount = 0

    var onFail: ((SocketTypeExt) -> Unit)? = null

    fun start() = "Socket Ping start ".logE.also {
        failCount = 0
        // Cancelling first means a repeated start() leaves only one loop pinging.
        pingJob?.cancel()
        pingJob = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                "Socket Ping".logE
                SocketRequest.ping(type) {
                    failCount++
                    if (failCount >= 3) {
                        onFail?.invoke(type)
                    }
                }
                delay(getSecond(10))
            }
        }
    }

    fun stop() = "Socket stop Ping".logE.also {
        pingJob?.cancel()
    }
}
