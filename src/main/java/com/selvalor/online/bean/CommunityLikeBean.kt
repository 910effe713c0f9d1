/*
 * Parcelable like-state record; every field is nullable and defaults to null, so any subset may be
 * set.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommunityLikeBean(
        val type: Int? = null,
        val position: Int? = null,
        val id: Int? = null,
        val isLike: Boolean? = null,
        val total: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
