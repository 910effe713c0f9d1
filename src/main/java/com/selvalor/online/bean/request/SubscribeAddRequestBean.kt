/*
 * Mutable data holder with four nullable fields, each defaulting to null, so an instance can be
 * built with no arguments.
 */
package com.selvalor.online.bean.request

data class SubscribeAddRequestBean(
    /**
     * 频率
     */
    var frequency : Int? = null,
    /**
     * 币种
     */
    var symbol : String? = null,
    /**
     * 方向
     */
    var type : Int? = null,
    /**
     * 波动率
     */
    var volatility : String? = null
)
