/*
 * Holds a user's profile fields, each nullable and null by default, so instances can be built
 * empty.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcel code is generated from the constructor properties.
 */
@Parcelize
data class User(
        var avatar: String? = null,
        var id: Int? = null,
        var isFollow: Int? = null,
        var name: String? = null,
        var publishTime: String? = null,
        var sid: String? = null,
        var uid: Int? = null
) : Parcelable
