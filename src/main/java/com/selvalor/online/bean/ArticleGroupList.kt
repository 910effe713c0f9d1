/*
 * Holds one page of ArticleGroup items with the same nullable paging fields as
 * ArticleGroupContentsList.
 */
package com.selvalor.online.bean

data class ArticleGroupList(
    var firstPage: Boolean? = null,
    var lastPage: Boolean? = null,
    var list: List<ArticleGroup>? = null,
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var totalPage: Int? = null,
    var totalRow: Int? = null
)
