/*
 * Pong reply from the socket, with both fields kept as nullable strings.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class PongBean(
        var pong:String?,
        var time:String?,
):SocketBaseBean()
