/*
 * Keeps the Turms connection alive and tears it down on request. online starts a loop that checks
 * the connection every three seconds while Turms is initialised, ready and in the foreground. If
 * the check fails, the loop logs out and launches a reconnect-and-login job. offline stops both
 * jobs, then logs out or disconnects. The two shared Job fields let each call cancel the previous
 * coroutine before starting a new one.
 */
package com.lib.turms

import com.lib.turms.ktUtil.getSecond
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TurmsConnection {
    private var checkConnectJob: Job? = null
    internal var connectJob: Job? = null
    var isReady = true

    fun online() {
        checkConnectJob?.cancel()
        // Cancelling the old job first means repeated online() calls leave only one polling loop
        // running.
        checkConnectJob = GlobalScope.launch {
            while (true) {
                if (Turms.isInit && isReady && !Turms.isBackground) {
                    //turms已初始化 并且准备就绪 并且不在后台
                    try {
                        //检查连接心跳是否正常
                        TurmsRequest.checkConnection()
                    } catch (e: Exception) {
                        // Rethrowing cancellation lets checkConnectJob.cancel() end the loop,
                        // instead of being treated as a failed check that would start a reconnect.
                        if (e is CancellationException) throw e
                        //若已登录 则登出
                        if (Turms.client.userService.isLoggedIn) {
                            TurmsRequest.logout(false)
                        }
                        //连接失败 或者 心跳丢失  -> 重连并登录
                        connectJob?.cancel()
                        // Any reconnect still in flight is cancelled above, so at most one
                        // connectAndLogin runs at a time.
                        connectJob = GlobalScope.launch {
                            TurmsRequest.connectAndLogin({ closeCode, _ ->
                                if (closeCode == 2103) {
                                    GlobalScope.launch {
                                        TurmsRequest.logout(true)
                                    }
                                }
                            })
                        }
                    }
                }
                // The wait runs on every pass, including passes skipped by the guard, so a paused
                // or background state is re-polled every three seconds.
                delay(getSecond(3))
            }
        }
    }

    fun offline() {
        checkConnectJob?.cancel()
        connectJob?.cancel()
        connectJob = GlobalScope.launch {
            //已登录则登出 否则直接断开连接
            if (TurmsRequest.isLoggedIn) {
                TurmsRequest.logout(true)
            } else {
                TurmsRequest.disconnect()
            }
        }
    }

    fun onConnect() {
    }

    fun onDisconnect() {
    }
}
