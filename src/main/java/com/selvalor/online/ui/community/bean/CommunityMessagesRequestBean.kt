/*
 * Carries page number, page size and six optional last-id fields; every field is nullable and
 * defaults to null.
 */
package com.selvalor.online.ui.community.bean

data class CommunityMessagesRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var lastCommentId: Int? = null,
    var lastFollowId: Int? = null,
    var lastLikeArticleId: Int? = null,
    var lastLikeCommentId: Int? = null,
    var lastReplyId: Int? = null,
    var lastRewardId: Int? = null
)
