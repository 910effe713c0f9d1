/*
 * Keeps a small record that Parcelize makes Parcelable and that Gson can also read or write as
 * JSON.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The properties are mutable, with defaults count 0, isShow true and lastUpdate 0.
 */
@Parcelize
data class BDCGuideCacheBean(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("isShow")
    var isShow: Boolean = true,
    @SerializedName("lastUpdate")
    var lastUpdate: Long = 0
) : Parcelable
