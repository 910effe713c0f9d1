/*
 * Paging request with sid, pageSize and pageNumber, each nullable and null by default.
 */
package com.selvalor.online.ui.live.bean

data class LiveMyListRequestBean(
    var sid: String? = null,
    var pageSize: Int? = null,
    var pageNumber: Int? = null
)
