package com.selvalor.online.bean

import android.os.Parcelable
import com.selvalor.online.R
import com.fasterxml.jackson.annotation.AppRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RewardList(
    val icon: String? = null,
    val title: String? = null,
    val androidUrl: String? = null,
    val iosUrl: String? = null,
    val type: Int? = null,
    val value: String? = null,
) : Parcelable {

    // Type 2 falls back to the default URL resource when no Android URL is set
    val jumpUrl: String?
        get() = when (type) {
            // Type 1, any other type and a null type all return androidUrl as is, even when it is
            // null.
            1 -> androidUrl
            // An empty string falls back as well, not just null.
            2 -> if (androidUrl.isNullOrEmpty()) AppRes.getStringById(R.string.bdc_url) else androidUrl
            else -> androidUrl
        }

}
