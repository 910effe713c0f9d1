/*
 * Holds one community article parsed from JSON by Gson, where the serialized names map snake_case
 * keys, including the "josn" spellings, onto properties. It can be passed between Android
 * components as a Parcelable and shown in a multi-type list adapter that reads its item type.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.ui.community.bean.ThemeJson
import com.selvalor.online.ui.community.bean.TwitterExpandContentOldBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from the constructor properties.
 */
@Parcelize
data class ArticleX(
    var content: String?,
    @SerializedName("create_time") var createTime: String?,
    @SerializedName("history_top") var historyTop: Int?,
    var id: Int?,
    @SerializedName("image_url_josn") var imageUrlJson: List<ImageUrlJson>?,
    @SerializedName("is_follow") var isFollow: Boolean?,
    @SerializedName("is_like") var isLike: Boolean?,
    @SerializedName("is_top") var isTop: Int?,
    var label: Int?,
    var sid: String?,
    var uid: Int?,
    var type: Int?,
    @SerializedName("theme_josn") var themeJson: List<ThemeJson>?,
    var title: String?,
    var itemType: Int? = null,
    @SerializedName("twitter_expand_content") var twitterExpandContent: TwitterExpandContentOldBean? = null,
    @SerializedName("readPermis") var readPermits: Int? = null
) : Parcelable, MultiItemEntity {
    override fun describeContents(): Int {
        return 0
    }

    override fun getItemType(): Int {
        // itemType defaults to null, so it must be set before the adapter asks for it; otherwise
        // the non-null assertion throws a NullPointerException.
        return itemType!!
    }
}
