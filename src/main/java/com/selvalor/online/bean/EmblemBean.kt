/*
 * Parcelable holder of an image URL, count and remark, all nullable.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmblemBean(
    val imgUrl: String? = null,
    val num: Int? = null,
    val remark: String? = null,
) : Parcelable
