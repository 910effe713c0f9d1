/*
 * Routes a SocketTypeExt onto the cache, using the market slot when the ext carries no SocketType.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketServerBean

inline fun SocketDataInterface.getCacheServer(extType: SocketTypeExt): SocketServerBean? {
    val type = extType.type
    if (type == null) {
        return marketCacheServer
    }
    return getCacheServer(type)
}

inline fun SocketDataInterface.setServerCache(extType: SocketTypeExt, bean: SocketServerBean) {
    val type = extType.isMarket {
        setMarketServerCache(bean)
    }.type
    // Without a type, only the lambda passed to isMarket can store bean.
    if (type != null) {
        setServerCache(type, bean)
    }
}
