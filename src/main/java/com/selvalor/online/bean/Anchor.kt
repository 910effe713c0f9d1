package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *介绍：主播bean
 **/
@Parcelize
data class Anchor(
    var name: String? = null,
    var avatar: String? = null,
    var description: String? = null,
    var follow: Int? = null,
    val liveFollow: Int? = null,
    var sid: String? = null,
    var uid: Int? = null,
    var followTotal: Int? = null,
    var sessionsTotal: Int? = null,
    var likeTotal: Int? = null

) : Parcelable
