/*
 * Mutable data holder for one nullable symbol string, null by default.
 */
package com.selvalor.online.bean.request

data class SubscribeConfigRequestBean(
    /**
     * 交易对
     */
    var symbol : String? = null
)
