/*
 * Pairs an activity URL with a type code, made Parcelable through the Parcelize plugin.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatClickActivityBean(
    var activityUrl:String? = null,
    var activityType: Int? = null
): Parcelable
