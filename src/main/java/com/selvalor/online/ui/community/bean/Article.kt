/*
 * Holds one community post as Gson parses it. Every field is nullable with a default, so the class
 * also gets a no-argument constructor, and a missing key leaves null.
 */
package com.selvalor.online.ui.community.bean

import com.google.gson.annotations.SerializedName

data class Article(
    var content: String? = null,
    var createTime: String? = null,
    var historyTop: Int? = null,
    var id: Int? = null,
    @SerializedName(value = "imageUrlJosn")
    var imageUrlJson: List<ImageUrlJson>? = null,
    var isFollow: Int? = null,
    var isLike: Int? = null,
    var isTop: Int? = null,
    var label: Int? = null,
    var rewardIntegral: Int? = null,
    var sid: String? = null,
    @SerializedName(value = "themeJosn")
    var themeJson: List<ThemeJson>? = null,
    var title: String? = null,
    var twitterExpandContent: TwitterExpandContentBean? = null,
    var type: Int? = null,
    var uid: String? = null,
    var xmlId: String? = null,
    @SerializedName(value = "readPermis")
    var readPermits: Int? = null
)
