/*
 * Holds the paging state for a post list request: clear restarts at page 1 without lastId, next
 * advances the page, and updateLastId replaces the cursor.
 */
package com.selvalor.online.ui.community.bean

data class CommunityPostsListRequestBean(
    /**
     * 区域码
     */
    var areaCode: String? = null,
    var field: String? = null,
    var lastId: Int? = null,
    /**
     * 页码
     */
    var pageNumber: Int? = null,
    /**
     * 每页数量
     */
    var pageSize: Int? = null,
    var sid: String? = null,
) {
    fun clear() {
        pageNumber = 1
        lastId = null
    }

    fun next() {
        // A null pageNumber counts as page 1, so next yields 2.
        pageNumber = (pageNumber ?: 1) + 1
    }

    fun updateLastId(newLastId: Int?) {
        lastId = newLastId
    }
}
