/*
 * Wraps a nullable order list; implementing Serializable lets instances go through Java
 * serialization.
 */
package com.selvalor.online.bean

import java.io.Serializable

data class SendPositionListBean(
    var orderList: List<SendPositionTradeBean>? = null
) : Serializable
