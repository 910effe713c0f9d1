/*
 * Generic paging wrapper, open so subclasses may fix T; every field is nullable.
 */
package com.selvalor.online.bean

open class PageListBean<T>(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<T>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
)
