package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 *+----------------------------------------------------------------------
 *| Community [ 社区接口 ]
 *+---------------------------------------------------------------------
 */
data class CommentX(
    val content: String?,
    val create_time: String?,
    val id: Int?,
    @SerializedName("like_total")
    var likeTotal: Int?,//点赞
    @SerializedName("is_like")
    var isLike: Int?,//当前用户是否点赞该评论，0未点赞，1已点赞
    val reply_total: Int?,//回复的评论个数
    val sid: String?
)
