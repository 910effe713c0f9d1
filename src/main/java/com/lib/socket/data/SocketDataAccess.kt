@file:JvmName("SocketDataAccess")

package com.lib.socket.data

import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.callback.SocketEventInterface

/**
 * Function-form access to the holders in SocketDataKt.kt (info, event, sourceId), the form the
 * socket classes call them in.
 */
fun getInfo(): SocketDataInterface = info

fun setInfo(value: SocketDataInterface) {
    info = value
}

fun getEvent(): SocketEventInterface = event

fun setEvent(value: SocketEventInterface) {
    event = value
}

fun getSourceId(): Int? = sourceId

fun setSourceId(value: Int?) {
    sourceId = value
}
