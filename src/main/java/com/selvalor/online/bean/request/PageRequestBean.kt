/*
 * Paging counter for requests: clear() sets pageNumber to 1, and next() counts null as 1, so it
 * yields 2; pageSize is never changed.
 */
package com.selvalor.online.bean.request

data class PageRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null
) {
    fun clear() {
        pageNumber = 1
    }

    fun next() {
        pageNumber = (pageNumber ?: 1) + 1
    }
}
