/*
 * Holds the page number, page size and start and end time strings, all required at construction.
 */
package com.selvalor.online.bean.request

data class EconomicCalendarRequestBean(
    var pageNum: Int,
    var pageSize: Int,
    var startTime:String,
    var endTime:String
)
