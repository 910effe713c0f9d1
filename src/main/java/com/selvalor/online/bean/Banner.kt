/*
 * Holds a banner record read by Gson, where snake_case JSON keys such as pop_level map onto
 * camelCase fields. Every field is nullable with a null default, so an absent key leaves its field
 * null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Banner can travel in an Intent or Bundle.
 */
@Parcelize
data class Banner(
    @SerializedName("activity_id")
    var activityId: Int? = null,

    @SerializedName("android_url")
    var androidUrl: String? = null,

    @SerializedName("configure_id")
    var configureId: Int? = null,

    var id: Int? = null,

    @SerializedName("ios_url")
    var iosUrl: String? = null,

    var name: String? = null,

    @SerializedName("pic_path")
    var picPath: String? = null,

    var type: Int? = null,

    @SerializedName("pop_level")
    var level: Int? = null,
    @SerializedName("event_url")
    var eventUrl:String?=null
): Parcelable
