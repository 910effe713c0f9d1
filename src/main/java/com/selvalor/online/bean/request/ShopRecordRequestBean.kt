/*
 * Mutable data holder: pageSize must be supplied, while lastTime defaults to null.
 */
package com.selvalor.online.bean.request

data class ShopRecordRequestBean(
    /**
     * 分页
     */
    var pageSize : Int,
    /**
     * 上次获取的最后一个时间戳
     */
    var lastTime : String? = null
)
