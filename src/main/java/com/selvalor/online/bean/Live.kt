package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 直播: enabled 1 = live now (liveUrl is played), otherwise the recording (playUrl);
 * subscribe 1 = the user has reserved it; isLike 1 = the user liked it.
 */
@Parcelize
data class Live(
    var id: Int? = null,
    var enabled: Int? = null,
    var studioId: Int? = null,
    var theme: String? = null,
    var description: String? = null,
    var liveUrl: String? = null,
    var playUrl: String? = null,
    var subscribeUrl: String? = null,
    var startTime: String? = null,
    var subscribe: Int? = null,
    var subscribeCount: Int? = null,
    var watchCount: Int? = null,
    var isLike: Int? = null,
    var shareImgUrl: String? = null,
    var shareUrl: String? = null,
    var shareTheme: String? = null
) : Parcelable
