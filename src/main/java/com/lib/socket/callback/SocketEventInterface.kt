/*
 * Declares the listener that the socket layer notifies about connection state, order and position
 * outcomes, account changes, chart and tick feeds, keep-alive pongs, tracking and debug requests.
 * Only two members have bodies: onMessage, which returns false, and onSocketClosePart, which does
 * nothing. An implementer must therefore write every other member, deprecated ones included.
 * Per-type connection events carry a SocketType while market events carry none, and the extensions
 * that take a SocketTypeExt choose between them.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketType
import com.lib.socket.bean.ChartBean
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.MarketInfoBean
import com.lib.socket.bean.OrderHistoryBean
import com.lib.socket.bean.OrdersSubscribeBean
import com.lib.socket.bean.SocketAccountData
import com.lib.socket.bean.SocketBaseBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.bean.TickBean
import com.lib.socket.bean.TradeBean

/**
 * socket操作状态的返回和处理
 *
 */
interface SocketEventInterface {
    /**
     * socket状态
     */
    fun onSocketTypeChange(type: SocketType)
    /**
     * These per-type lifecycle calls are reached from the SocketTypeExt extensions whenever the
     * ext's type is non-null.
     */
    fun onSocketConnecting(type: SocketType)
    fun onSocketConnected(type: SocketType)
    fun onSocketDisconnected(type: SocketType)
    /**
     * market socket状态
     */
    fun onMarketConnecting()
    /**
     * Market lifecycle calls take no argument; the extensions hand them to isMarket after the
     * typed call, so they are not alternatives to it.
     */
    fun onMarketConnected()
    fun onMarketDisconnected()
    /**
     * 对socket主要消息进行处理
     *
     * @param type
     * @param json 消息Json字符串
     * @return 处理的消息
     */
    @Deprecated(
        message = "\u4e0d\u63a8\u8350\u5b9e\u73b0\u7684\u65b9\u6cd5,\u5c06onMessage\u7684\u65b9\u6cd5\u5b8c\u5168\u4ea4\u7531\u5916\u90e8\u7c7b\u5904\u7406",
        replaceWith = ReplaceWith("false")
    )
    /**
     * The Boolean tells whether the message was handled; the default body handles nothing, and the
     * deprecation's replacement is the literal false.
     */
    fun onMessage(type: SocketType, hash: String, json: String): Boolean =false
    /**
     * 对socket主要消息进行处理
     */
    fun onSocketMarket(data: List<MarketInfoBean>)
    /**
     * 批量平仓的时候收到的平仓订单通知
     * @param socketBean
     * @param type
     */
    fun onSocketBatchClose(socketBean: SocketBean<List<OrdersSubscribeBean>>, type: SocketType)
    /**
     * Batch cancel reports a list of plain SocketBaseBean results, unlike batch close, which
     * reports order beans.
     */
    fun onSocketBatchCancel(socketBean: SocketBean<List<SocketBaseBean>>, type: SocketType)
    /**
     * @param accountData  平仓后新的余额、权益、收益、实时净值信息
     */
    fun onSocketBalanceChange(socketType: SocketType, accountData: SocketAccountData)
    /**
     * 主动平仓结束，通知UI层平仓完成
     * @param bean
     */
    fun onSocketClose(bean: SocketBean<SocketBaseBean>, type: SocketType)
    /**
     * 自动平仓结束，通知UI层平仓完成
     * @param socketBean
     */
    fun onSocketClosePart(socketBean: SocketBean<SocketBaseBean>, type: SocketType) {}
    /**
     * Deletion, limit and stop-limit results share the SocketBaseBean shape used by onSocketClose.
     */
    fun onSocketDelete(socketBean: SocketBean<SocketBaseBean>, type: SocketType)
    fun onSocketLimit(bean: SocketBean<SocketBaseBean>, type: SocketType)
    /**
     * Alone among these callbacks, it receives no SocketType, so the listener cannot tell which
     * socket sent it.
     */
    fun onSocketStopProfit(socketBean: SocketBean<SocketBaseBean>)
    fun onSocketStopLimit(bean: SocketBean<SocketBaseBean>, type: SocketType)
    /**
     * 下单完成返回，通知UI层,下单结果,有一个返回成功标识
     * @param bean
     */
    fun onSocketOpen(bean: SocketBean<SocketBaseBean>, type: SocketType)
    /**
     * 用户展示签名数据，不能用于下单，下单使用使用哪些订单的数据的
     * @param list
     */
    fun onSocketOrderChanged(type: SocketType, list: List<TradeBean>)
    /**
     * 获得下单使用数据,和下单对比
     * @param list
     */
    fun onSocketOrderHistory(list: List<OrderHistoryBean>, type: SocketType)
    /**
     * 下单成功
     * @param socketBean
     */
    fun onSocketOrderOpen(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * 平仓通知UI层
     * @param socketBean
     */
    fun onSocketOrderClose(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * 限价单执行成功
     * @param socketBean
     */
    fun onSocketOrderLimit(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * 删除订单,通知UI层
     * @param socketBean
     */
    fun onSocketOrderDelete(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * 在订单有更改时，刷新界面(成功，失败都刷新下)
     */
    fun onSocketOrderRefresh(socketType: SocketType)
    /**
     * 自动平仓出问题，通知用户自动平仓失败了(但是平仓成功了)
     */
    fun onOrderChangeError(socketBean: SocketBean<OrdersSubscribeBean>, type: SocketType)
    /**
     * 通知UI层有账号相关出现问题
     */
    fun onSocketAccountError()
    /**
     * 通知UI层有成功登录账号信息
     */
    fun onSocketLogin(socketType: SocketType)

    /**
     * In the tracking hooks, type is a SocketType for login but a plain String for the network
     * ones.
     */
    fun onTrackSocketLogin(type: SocketType)

    fun onTrackNetworkError(location: String, address: String, code: Int?, msg: String?, type: String)

    /**
     * Unlike onTrackNetworkError, code here is non-null, while msg may still be null.
     */
    fun onTrackNetworkNoResponse(
        location: String,
        address: String,
        code: Int,
        msg: String?,
        type: String
    )

    /**
     * 其他人的单更新
     */
    fun onSocketOthersPosition(socketType: SocketType, ordersSubscribeBean: OrdersSubscribeBean)

    /**
     * Raw chart bars arrive as ChartBean lists and converted ones via onSocketChartConverted, each
     * wrapped in SocketBean.
     */
    fun onSocketChart(socketBean: SocketBean<List<ChartBean>>)
    /**
     * 接收base的tick通知
     */
    fun onSocketChartTick(tick: TickBean)
    /**
     * 接收quote的tick通知(list)
     */
    fun onSocketListTick(socketTick: SocketBean<List<TickBean>>)

    fun onSocketChartConverted(socketBean: SocketBean<List<ConvertedChartBean>>)
    /**
     * 保持链接的通知
     */
    fun onSocketPong(serverTime: Long)
    /**
     * 通知tick图表的数据,持续的数据
     */
    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    fun onTickData(socketBean: SocketBean<List<TickBean>>)
    /**
     * 通知tick图表的数据,历史的数据
     */
    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    fun onTickHistory(socketBean: SocketBean<List<TickBean>>)

    /**
     * This is deprecated like onTickData and onTickHistory, yet still abstract, so implementers
     * must keep supplying a body.
     */
    @Deprecated(message = "\u5f03\u7528socket\u63a5\u53e3")
    fun onTime(socketBean: SocketBean<List<TickBean>>)

    //--------------------调试用的方法--------------------
    fun onTestAddSocketRequest(type: SocketType, hash: String, json: String, resultCode: Int?)

    /**
     * The market form of the debug hook matches the typed one but has no SocketType; resultCode
     * may be null.
     */
    fun onTestAddMarketSocketRequest(hash: String, json: String, resultCode: Int?)

    /**
     * The second debug overload reports msg and cmd instead of json and a result code.
     */
    fun onTestAddSocketRequest(msg: String, cmd: String, type: SocketType, hash: String)

    fun onTestAddMarketSocketRequest(msg: String, cmd: String, hash: String)
}
