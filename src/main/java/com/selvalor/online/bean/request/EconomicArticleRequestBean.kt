/*
 * Holds article paging values; product and chain default to empty strings, while pageNum and
 * pageSize must be given.
 */
package com.selvalor.online.bean.request

data class EconomicArticleRequestBean(
    var product: String = "",
    var chain: String = "",
    var pageNum: Int,
    var pageSize: Int
)
