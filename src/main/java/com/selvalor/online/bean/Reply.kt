/*
 * Holds one reply's fields for Gson; only the like count and like flag are mutable, and they are
 * read from the like_total and is_like keys.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class Reply(
    val comment_id: Int?,
    val create_time: String?,
    val content: String?,
    val id: Int?,
    @SerializedName("like_total")
    var likeTotal: Int?,
    @SerializedName("is_like")
    var isLike: Int?,
    val reply_name: String?,
    val reply_sid: String?,
    val reply_uid: Int?,
    val sid: String?
)
