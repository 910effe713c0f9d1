/*
 * Bundles a socket command, an optional tag and a listener with a creation time, taken from
 * getCurrentTimeNano when no time is given.
 */
package com.lib.socket

import com.lib.socket.bean.SocketBean
import com.lib.turms.ktUtil.getCurrentTimeNano
class SocketCallback(
    val cmd: String,
    val tag: String?,
    listener: SocketRequest.SuspendListener<*>,
    val time: Long = getCurrentTimeNano()
) {
    val callback = listener as? SocketRequest.SuspendListener<SocketBean<*>>
}
