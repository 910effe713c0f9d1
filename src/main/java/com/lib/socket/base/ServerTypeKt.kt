/*
 * Resolves which server data format applies, defaulting to MT5, and looks up per-account server
 * types in SocketConfig, falling back to the market server type when no trading type is given.
 */
@file:JvmName("ServerTypeKt")

package com.lib.socket.base

import com.lib.socket.config.SocketConfig

fun ServerType?.getOrMT5(): ServerType {
    return this ?: ServerType.MT5
}

/**
 * Only 0 and 9 map specially; 5, any other number and null all become MT5.
 */
fun Int?.getServerType(): ServerType {
    return when (this) {
        ServerType.MT4.value -> ServerType.MT4
        ServerType.ARENA.value -> ServerType.ARENA
        else -> ServerType.MT5
    }
}

/**
 * ARENA counts as MT5 data format; null gives false.
 */
fun ServerType?.isMT5DataType(): Boolean {
    return this == ServerType.MT5 || this == ServerType.ARENA
}

fun isMarketMt5DataType(): Boolean {
    return SocketConfig.marketServerType.isMT5DataType()
}

fun SocketType?.getServerType(): ServerType {
    // 未传交易服务类型，则返回行情数据类型
    if (null == this) {
        return SocketConfig.marketServerType
    }
    val account = SocketConfig.socketAccountMap[this]
    return account?.serverType.getOrMT5()
}

fun SocketTypeExt.getServerType(): ServerType {
    return when (this) {
        SocketTypeExt.MARKET -> SocketConfig.marketServerType
        SocketTypeExt.REAL -> SocketConfig.socketAccountMap[SocketType.REAL]?.serverType.getOrMT5()
        SocketTypeExt.DEMO -> SocketConfig.socketAccountMap[SocketType.DEMO]?.serverType.getOrMT5()
    }
}
