/*
 * Real and demo trading account kinds, each with a tag that serves as its string form, a numeric
 * value and a matching SocketTypeExt.
 */
package com.lib.socket.base

/**
 * Socket
 * 实盘/模拟分类
 */
enum class SocketType(val tag: kotlin.String, val value: Int, internal val extType: SocketTypeExt) {
    /**
     * 实盘账户
     */
    REAL("real", 0, SocketTypeExt.REAL),

    /**
     * 模拟账户
     */
    DEMO("demo", 1, SocketTypeExt.DEMO);

    fun reverse(): SocketType {
        return when (this) {
            REAL -> DEMO
            DEMO -> REAL
        }
    }

    fun value(): Int {
        return value
    }

    /**
     * With values 0 and 1, REAL gives 1 and DEMO gives 0, matching reverse().
     */
    fun reverseValue(): Int {
        return 1 - value
    }

    override fun toString(): kotlin.String {
        return tag
    }
}
