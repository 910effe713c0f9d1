/*
 * Declares the cache and settings that the socket layer reads. Closing on background defaults to
 * true and test mode defaults to false. The market server is cached apart from the per-SocketType
 * servers.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketServerBean

interface SocketDataInterface {
    //在app进入后台时，是否关闭链接
    val isSocketClosedOnBackground: Boolean
        get() = true

    //是否为测试环境;默认为false
    val isTest: Boolean
        get() = false

    //缓存的socket类型
    var socketTypeCache: SocketType

    val marketCacheServer: SocketServerBean?

    fun setMarketServerCache(bean: SocketServerBean)

    fun clearMarketCacheServer()

    fun getCacheServer(type: SocketType): SocketServerBean?

    fun setServerCache(type: SocketType, bean: SocketServerBean)

    fun clearCacheServer(type: SocketType)
}
