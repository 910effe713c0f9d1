/*
 * Carries paging values and a member integral ID, empty by default, for integral record requests.
 */
package com.selvalor.online.bean.request

data class IntegralRecordRequestBean (
    var pageSize: Int,
    var pageNum: Int,
    var memberIntegralId: String = ""
)
