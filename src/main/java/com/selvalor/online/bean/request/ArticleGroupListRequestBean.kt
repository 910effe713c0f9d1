/*
 * Paging values plus a group id; each is nullable and defaults to null.
 */
package com.selvalor.online.bean.request

data class ArticleGroupListRequestBean (
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var groupId: Int? = null
)
