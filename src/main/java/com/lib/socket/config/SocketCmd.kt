/*
 * Collects fixed command name strings as compile-time constants, so each command is spelled in one
 * place and can be used wherever a constant expression is needed.
 */
package com.lib.socket.config

object SocketCmd {
    const val login = "login"
    const val userInfo = "userInfo"
    const val open = "open"

    /**
     * The property name and its string differ here, as they do for cancelOpenOrder, listTicks,
     * cancelChartTick and orderHistory; anything matching raw text must use the string, such as
     * "subTick", not the name.
     */
    const val chartTick = "subTick"
    const val limit = "limit"
    const val stopLimit = "stopLimit"
    const val market = "market"
    const val chart = "chart"
    const val close = "close"
    const val batchClose = "batchClose"
    const val batchCancel = "batchCancel"
    const val subOpenOrder = "subOpenOrder"
    const val cancelOpenOrder = "unsubOpenOrder"
    const val modifySlTp = "modifySlTp"

    const val delete = "delete"
    const val ping = "ping"
    const val time = "time"
    const val tick = "tick"
    const val tickData = "tickData"
    const val listTicks = "intervalTicks"
    const val tickHistory = "tickHistory"
    const val closePart = "closePart"
    /**
     * Paired with chartTick: "unsubTick" mirrors "subTick", just as cancelOpenOrder's
     * "unsubOpenOrder" mirrors subOpenOrder.
     */
    const val cancelChartTick = "unsubTick"
    const val depositChange = "depositChange"
    const val ordersSubscribe = "ordersSubscribe"
    const val marginSubscribe = "marginSubscribe"

    const val orderHistory = "historyOrders"
    const val orderDetail = "orderDetail"

    const val startPump = "startPump"

}
