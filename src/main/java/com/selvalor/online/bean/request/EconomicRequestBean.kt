/*
 * All four fields are required and non-null; time strings are not validated or parsed here.
 */
package com.selvalor.online.bean.request

data class EconomicRequestBean(
    var pageNum: Int, var pageSize: Int, var startTime: String, var endTime: String
)
