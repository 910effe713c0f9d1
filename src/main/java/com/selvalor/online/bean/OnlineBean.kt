/*
 * Pairs a sid with an avatar string in a Parcelable object; both fields may be null and default to
 * null.
 */
package com.selvalor.online.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class OnlineBean(
    var sid: String?=null,
    var avatar: String?=null
) : Parcelable {
    override fun toString(): String {
        return "OnlineBean(sid=$sid, avatar=$avatar)"
    }
}
