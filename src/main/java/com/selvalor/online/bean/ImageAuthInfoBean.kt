/*
 * Wraps one nullable ImageInfo so @Parcelize can generate its Parcelable code.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageAuthInfoBean(
    var info: ImageInfo? = null
) : Parcelable
