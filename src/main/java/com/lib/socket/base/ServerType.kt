package com.lib.socket.base

/**
 * 服务类型
 * 影响行情及报价推送数据
 */
enum class ServerType(val value: Int) {
    /**
     * 0.
     * Mt4 系统
     *
     * 意味着行情数据及报价数据使用的 Mt4 的数据格式
     */
    MT4(0),

    /**
     * 5.
     * Mt5 系统
     *
     * 意味着行情数据及报价数据使用的 Mt5 的数据格式
     */
    MT5(5),

    /**
     * 9.
     * Arena 竞赛系统
     *
     * 竞赛账户的行情数据
     */
    ARENA(9)
}
