package com.selvalor.online.bean.request

/**
 * 获取订单详情的请求参数
 */
data class OrderDetailsRequestBean(
    var type: Int? = null,
    var orderId: String? = null,
    var isReal: Int? = null,
    var source: Int? = null,
    var login: String? = null
)
