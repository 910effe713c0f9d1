/*
 * Mutable data holder for one nullable ids string, null by default.
 */
package com.selvalor.online.bean.request

data class SubscribeCancelRequestBean(
    /**
     * 取消订阅ids
     */
    var ids : String? = null
)
