/*
 * Parcelable value of three nullable strings, with its parcel code generated by @Parcelize.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareImgBean (
     val base64: String?,
     val uri: String?,
     val symbolName: String?
) : Parcelable
