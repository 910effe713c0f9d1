/*
 * Holds the same fields as TwitterExpandContentBean, but Gson reads the two link properties from
 * the snake_case JSON keys twitter_deep_link and twitter_http_url, and @Parcelize makes it
 * Parcelable.
 */
package com.selvalor.online.ui.community.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TwitterExpandContentOldBean(
    var authorId: String? = null,
    var name: String? = null,
    var profileImageUrl: String? = null,
    var tweetId: String? = null,
    var username: String? = null,
    @SerializedName("twitter_deep_link")
    var twitterDeepLink: String? = null,
    @SerializedName("twitter_http_url")
    var twitterHttpUrl: String? = null
) : Parcelable
