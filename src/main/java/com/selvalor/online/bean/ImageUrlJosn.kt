/*
 * Wraps one nullable, mutable image URL string as a Parcelable value.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageUrlJosn(var imgUrl: String?) : Parcelable
