/*
 * Holds one order pushed over the socket, every field nullable and defaulting to null. setOzOrder
 * derives isOzOrder from comment and stamps cacheOzTime; until it runs they stay false and 0, and
 * socketType is never set here.
 */
package com.lib.socket.bean

import androidx.annotation.Keep
import com.lib.socket.base.SocketType
import com.lib.turms.ktUtil.getCurrentTimeStamp
import com.lib.turms.ktUtil.getOrFalse
/**
 * Description: websocket 返回的bean
 */
@Keep
data class OrdersSubscribeBean(
        var close_price: Double? = null,
        var close_time: Long? = null,
        var comment: String? = null,
        var commission: Double? = null,
        var expiry: String? = null,
        var open_price: Double? = null,
        var open_time: Long? = null,
        var order: String? = null,
        var profit: Double? = null,
        var sl: Double? = null,
        var state: Int? = null,
        var swap: Double? = null,
        var symbol: String? = null,
        var tp: Double? = null,
        var type: Int? = null,
        var volume: Int? = null,
        var position_id: String? = null,
): SocketBaseBean() {

    //是否是 OZ 单（由 comment 判断）
    var isOzOrder = false

    //判定 OZ 单时缓存的时间戳
    var cacheOzTime = 0L

    //socket 连接类型
    var socketType:SocketType?=null

    /**
     * 根据 comment 判断是否是 OZ 单，并记录判断时间
     */
    fun setOzOrder(){
        // startsWith is case-sensitive, so "OZ12" gives true but "oz12" gives false; a null
        // comment goes to getOrFalse.
        isOzOrder = comment?.startsWith("OZ").getOrFalse()
        // Stamped on every call, so it holds the latest check.
        cacheOzTime = getCurrentTimeStamp()
    }
}
