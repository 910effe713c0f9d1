/*
 * Holds an article's totals for browses, comments, likes, replies and shares. Gson maps them from
 * snake_case JSON keys, and the class is Parcelable so it can pass between Android components.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every total is a nullable Int, so a missing key leaves null rather than zero.
 */
@Parcelize
data class ArticleCount(@SerializedName("browse_total")
                        var browseTotal: Int?,
                        @SerializedName("comment_total")
                        var commentTotal: Int?,
                        var id: Int?,
                        @SerializedName("like_total")
                        var likeTotal: Int?,
                        @SerializedName("reply_total")
                        var replyTotal: Int?,
                        @SerializedName("share_total")
                        var shareTotal: Int?) : Parcelable
