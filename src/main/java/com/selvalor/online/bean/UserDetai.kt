/*
 * Mutable user profile that can be passed between Android components, with optional live-related
 * flags defaulting to null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class UserDetai(
    var avatar: String?,
    var mood: String?,
    var name: String?,
    var sid: String?,
    var liveAnchor: Int? = null,
    var liveEnabled: Int? = null,
) :Parcelable
