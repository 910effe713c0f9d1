/*
 * Holds nullable total, lastID and content, which callers must pass explicitly.
 */
package com.selvalor.online.bean.request

data class CommunitySearchRequestBean(
    var total: Int?,
    var lastID: Int?,
    var content: String?
)
