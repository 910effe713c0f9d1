/*
 * Handles a socket account error once per lock window. It clears the stored token and account,
 * disconnects that socket, raises the account-error event, and then reopens after a few seconds.
 * isLock blocks repeat calls, and onLogin can reopen the window early.
 */
package com.lib.socket.helper

import com.lib.socket.WebSocketHelper
import com.lib.socket.base.SocketType
import com.lib.socket.config.SocketConfig
import com.lib.socket.data.SocketData
import com.lib.socket.data.event
import com.lib.socket.ext.second
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object AccountErrorHelper : CoroutineScope {

    private const val SOCKET_LOCK_SEC = 5
    var isLock = false
    private val job = Job()
    private var accountErrorJob: Job? = null

    /**
     * Uses the main dispatcher, so the launched steps run on the main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    private val lockTime = SOCKET_LOCK_SEC.second


    fun onAccountError(socketType: SocketType) {
        // Any call during the lock window is dropped, whatever its socket type, so several errors
        // close together lead to only one handling.
        if (isLock) return
        isLock = true
        accountErrorJob?.cancel()
        accountErrorJob = launch {
            SocketData.getSocketAccountData(socketType).socketToken = null
            SocketConfig.socketAccountMap[socketType] = null
            WebSocketHelper.disconnect(socketType.extType)
            event.onSocketAccountError()
            // If onLogin clears the lock earlier, a new error can cancel this job before the delay
            // ends.
            delay(lockTime)
            isLock = false
        }
    }


    /** 用戶重新登入 */
    fun onLogin() {
        isLock = false
    }
}
