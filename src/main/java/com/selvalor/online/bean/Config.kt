/*
 * Describes one configuration record for Gson, whose SerializedName annotations map snake_case
 * JSON keys onto these camelCase properties; every property is nullable and defaults to null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a Config can be put
 * into an Intent or Bundle.
 */
@Parcelize
data class Config(

    @SerializedName("cycle_end")
    var cycleEnd: String? = null,
    @SerializedName("cycle_start")
    var cycleStart: String? = null,
    var id: Int? = null,
    @SerializedName("is_prompt")
    var isPrompt: Int? = null,
    @SerializedName("other_pop_time")
    var otherPopTime: Int? = null,
    @SerializedName("self_pop_time")
    var selfPopTime: Int? = null,
    @SerializedName("sort_order")
    var sortOrder: Int? = null,
    @SerializedName("show_count")
    var showCount: Int? = null,
    @SerializedName("show_total")
    var showTotal: Int? = null
):Parcelable
