/*
 * Holds a community theme and its talk total, which Gson reads from the keys theme and talk_total.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class HomeCommunityInfoBean(
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("talk_total")
    var talkTotal: Int? = null,
) : ErrorBean()
