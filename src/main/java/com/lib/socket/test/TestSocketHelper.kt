package com.lib.socket.test

import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketTypeExt
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.callback.getCacheServer
import com.lib.socket.data.getInfo

/**
 * 是否正在使用该websocket连接
 */

fun isConnecting(type: SocketTypeExt, url: String?, isMain: Boolean, serverType: ServerType) =
    SocketServerBean(
        url ?: "",
        serverType,
        !isMain
    ) == getInfo().getCacheServer(type)
