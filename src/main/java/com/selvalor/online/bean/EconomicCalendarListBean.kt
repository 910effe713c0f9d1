package com.selvalor.online.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 经济日历
 */
@Parcelize
data class EconomicCalendarListBean(
    @SerializedName("actual") var actualNum: String? = null,
    var currency: String? = null,
    var description: String? = null,
    @SerializedName("event_time") var timeStamp: Long? = null,
    @SerializedName("event_title") var eventTitle: String? = null,
    @SerializedName("event_type") var eventType: String? = null,
    var forecast: String? = null,
    var importance: String? = null,
    @SerializedName("is_day_long_event") var isDayLongEvent: Int? = null,
    @SerializedName("is_plottable") var isPlottable: Int? = null,
    @SerializedName("last_update") var lastUpdate: String? = null,
    var previous: String? = null,
    var reference: String? = null,
    @SerializedName("region_code") var regionCode: String? = null,
    var revised: String? = null,
    @SerializedName("trading_economic_forecast") var tradingEconomicForecast: String? = null,
    var unit: String? = null,
) : Parcelable
