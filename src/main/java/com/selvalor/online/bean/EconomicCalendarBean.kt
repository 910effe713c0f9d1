package com.selvalor.online.bean

/**
 * 财经日历数据类
 */
data class EconomicCalendarBean(
    /**
     * 当前页
     */
    var page: PageListBean<EconomicCalendarListBean>? = null
)
