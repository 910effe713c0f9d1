/*
 * Holds only the page number and page size, both required, with no defaults.
 */
package com.selvalor.online.bean.request

data class EconomicTradeNewsRequestBean(
    var pageNum: Int,
    var pageSize: Int
)
