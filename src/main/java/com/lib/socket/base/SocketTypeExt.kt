/*
 * Adds a market-data kind to the account kinds: type maps REAL and DEMO back to SocketType and
 * MARKET to null, while isMarket and isOrder run their callback only for the matching kind and
 * return the receiver so calls can chain.
 */
package com.lib.socket.base

import java.io.Serializable

/**
 * Socket
 * 实盘/模拟/行情分类
 */
enum class SocketTypeExt(val tag: kotlin.String, val value: Int) : Serializable {
    REAL("real", 0),
    DEMO("demo", 1),
    MARKET("market", -1);

    fun isMarket(callback: () -> Unit): SocketTypeExt {
        if (MARKET === this) callback()
        return this
    }

    val type: SocketType?
        get() = when (this) {
            REAL -> SocketType.REAL
            DEMO -> SocketType.DEMO
            MARKET -> null
        }

    fun isOrder(callback: (SocketType) -> Unit): SocketTypeExt {
        val type = type
        if (null != type) callback(type)
        return this
    }

    fun value(): Int {
        return value
    }

    override fun toString(): kotlin.String {
        return tag
    }
}
