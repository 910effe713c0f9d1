/*
 * Holds a calendar entry's title and update date, read by Gson from title and update_date.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class HomeEconomicCalendarBean(
    @SerializedName("update_date")
    var updateDate: String? = null,
    @SerializedName("title")
    var title: String? = null,
) : ErrorBean()
