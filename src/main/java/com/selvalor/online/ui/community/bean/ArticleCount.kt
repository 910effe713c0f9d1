/*
 * Holds nullable totals of browses, comments, likes, replies and shares for one id.
 */
package com.selvalor.online.ui.community.bean

data class ArticleCount(
    var browseTotal: Int? = null,
    var commentTotal: Int? = null,
    var id: Int? = null,
    var likeTotal: Int? = null,
    var replyTotal: Int? = null,
    var shareTotal: Int? = null,
)
