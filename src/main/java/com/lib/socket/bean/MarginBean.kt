/*
 * Account funds snapshot. Without SerializedName, the fields map by their own names.
 */
package com.lib.socket.bean

import androidx.annotation.Keep

@Keep
data class MarginBean(
    var balance: Double? = null,//余额
    var equity: Double? = null,//净资产
    var leverage: Int? = null,//杠杆
    var margin: Double? = null,//保证金
    var margin_free: Double? = null //可用保证金
) : SocketBaseBean()
