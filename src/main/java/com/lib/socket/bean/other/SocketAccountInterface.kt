/*
 * Declares lookups that return, per socket type, a whole account or its account number, password,
 * group and server type separately.
 */
package com.lib.socket.bean.other

import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType

/**
 * 获取账户信息
 */
interface SocketAccountInterface {
    /**
     * 获取指定账户
     */
    fun getAccount(type: SocketType): SocketAccount
    fun account(type: SocketType): Long
    fun password(type: SocketType): String
    fun group(type: SocketType): String
    fun serverType(type: SocketType): ServerType
}
