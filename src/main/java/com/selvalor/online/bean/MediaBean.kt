/*
 * Holds a media item's size, type, media string and night flag.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills nightFlag from the is_night key.
 */
@Parcelize
data class MediaBean(
    var height: Int? = null,
    @SerializedName("is_night")
    var nightFlag: Int? = null,
    var media: String? = null,
    var type: String? = null,
    var width: Int? = null
) : Parcelable
