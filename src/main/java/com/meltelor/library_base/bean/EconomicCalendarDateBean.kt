package com.meltelor.library_base.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Holds one economic calendar entry, parcelable, with snake_case JSON names mapped to its
 * properties through SerializedName.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EconomicCalendarDateBean(
    @SerializedName("update_date") var updateDate: String? = null,
    @SerializedName("activity_name") var activityName: String? = null
)  : Parcelable
