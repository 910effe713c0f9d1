/*
 * Parcelable record of a symbol, a direction and a creation time, with the time read by Gson from
 * the create_time key.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class Add(
    @SerializedName("create_time")
    var createTime: String? = null,
    var direction: Int? = null,
    var symbol: String? = null
) : ErrorBean(), Parcelable
