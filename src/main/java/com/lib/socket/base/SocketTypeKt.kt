/*
 * Converts strings and integers to SocketType: a string equal to "real" or "REAL" gives REAL and
 * anything else, null included, gives DEMO, while integers 0 and 1 map directly and other values
 * return defType.
 */
@file:JvmName("SocketTypeKt")

package com.lib.socket.base

fun String?.toSocketType(): SocketType {
    return when (this) {
        SocketType.REAL.tag,
        SocketType.REAL.toString(),
        SocketType.REAL.name -> SocketType.REAL
        else -> SocketType.DEMO
    }
}

fun SocketType.value(): Int {
    return when (this) {
        SocketType.REAL -> SocketType.REAL.value
        SocketType.DEMO -> SocketType.DEMO.value
    }
}

fun Int.toSocketType(defType: SocketType): SocketType {
    return when (this) {
        SocketType.REAL.value -> SocketType.REAL
        SocketType.DEMO.value -> SocketType.DEMO
        else -> defType
    }
}
