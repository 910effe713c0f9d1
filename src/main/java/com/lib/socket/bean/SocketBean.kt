/*
 * Generic socket reply envelope that carries a typed data payload with the command, code and
 * messages.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class SocketBean<T>(
    var cmd: String? = null,
    var code: Int? = null,
    var comment: String? = null,
    var data: T? = null,
    var message: String? = null
) : SocketBaseBean() {
    val isTimeout: Boolean get() = code == -1408//超时标志
}
