/*
 * A home banner parsed from JSON, with Gson mapping snake_case keys; all fields are nullable, so
 * missing keys leave them null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so a banner can go into a Parcel or Intent extras.
 */
@Parcelize
data class IndexBanner(
    @SerializedName("activity_id")
    val activityId: Int? = null,
    @SerializedName("android_url")
    val androidUrl: String? = null,
    val id: Int? = null,
    @SerializedName("ios_url")
    val iosUrl: String? = null,
    val name: String? = null,
    @SerializedName("pic_path")
    val picPath: String? = null,
    val type: Int? = null,
    @SerializedName("show_type")
    val showType: Int? = null
) : Parcelable {
    /** The address a tap on the banner opens: the Android link. */
    val clickUrl: String? get() = androidUrl
}
