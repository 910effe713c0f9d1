/*
 * Position snapshot pairing one margin bean with a list of trades.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class PositionListBean(
    var margin: MarginBean?=null,
    var trade: List<TradeBean>?=null,
) : SocketBaseBean()
