package com.lib.turms.ui.partChat

import com.lib.turms.Turms
import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import kotlinx.coroutines.delay

private suspend fun ChatFragment.startRequest() {
    // 如果 client 已登录，需要保证已登录账号为当前 im 帐号
    if (TurmsRequest.isLoggedIn()) {
        // If the client is logged in as another account, log it out and give it a second before
        // reconnecting.
        if (Turms.client.userService.userInfo?.userId != TurmsUser.account) {
            TurmsRequest.logout(true)
            delay(1000)
        }
    }
    // 尝试重试
    var loginSuccess = false
    // Up to five attempts, one second apart. A failure callback from connect or login clears its
    // flag and forces another attempt.
    for (i in 0..4) {
        var connectSuccess = true
        if (!Turms.client.driver.isConnected) {
            try {
                onConnecting()
                TurmsRequest.connect { _, _ ->
                    connectSuccess = false
                }
            } catch (turmsException: Throwable) {
                connectSuccess = false
            }
        }
        if (connectSuccess) {
            // Already logged in counts as success; otherwise the login failure callback turns this
            // back to false.
            loginSuccess = true
            if (!Turms.client.userService.isLoggedIn) {
                onLoggingIn()
                TurmsRequest.login { _, _ ->
                    loginSuccess = false
                }
            }
        }
        if (loginSuccess) {
            break
        }
        delay(1000)
    }
    // After five failures nothing further is triggered.
    if (loginSuccess) {
        onLoginSuccess()
        presenter.getChatroomList()
    }
}
