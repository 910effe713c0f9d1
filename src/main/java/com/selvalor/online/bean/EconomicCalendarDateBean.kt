/*
 * A Parcelable pair of nullable strings. Gson fills it from the snake_case keys update_date and
 * activity_name, and both stay null when their key is absent.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EconomicCalendarDateBean(
    @SerializedName("update_date")
    var updateDate: String? = null,
    @SerializedName("activity_name")
    var activityName: String? = null
) : Parcelable
