/*
 * Holds a nullable text line, ID and error URL, and can be passed as a Parcelable via @Parcelize.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatVipRoomLinkBean(
    var textLine: String? = null,
    var id: String? = null,
    var errorUrl: String? = null,
): Parcelable
