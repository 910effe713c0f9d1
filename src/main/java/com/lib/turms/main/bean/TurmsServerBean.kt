package com.lib.turms.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * bean
 */
@Keep
@Parcelize
data class TurmsServerBean(
    //http服务端地址
    val serverAddress: String = ""
) : Parcelable {
    //地址末尾补上"/"
    val url: String
        get() = "$serverAddress/"
}
