/*
 * Holds one article group's title, content, image and unread count, mapped from snake_case JSON
 * keys by Gson. Every field defaults to null.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class ArticleGroup(
    var content: String? = null,

    @SerializedName("created_str")
    var createdStr: String? = null,

    var id: Int? = null,

    @SerializedName("image_url")
    var imageUrl: String? = null,

    var name: String? = null,

    var sign: Int? = null,

    var title: String? = null,

    @SerializedName("un_read_count")
    var unReadCount: Int? = null
)
