/*
 * Paging counter for requests: clear() sets pageNum to 1, and next() treats null as 1, so it gives
 * 2.
 */
package com.selvalor.online.bean.request

data class PageOldRequestBean(
    var pageNum: Int? = null,
    var pageSize: Int? = null
) {
    fun clear() {
        pageNum = 1
    }

    fun next() {
        pageNum = (pageNum ?: 1) + 1
    }
}
