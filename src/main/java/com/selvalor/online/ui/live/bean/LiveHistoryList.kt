/*
 * Parcelable paged result of live history records, with current, size and total kept alongside the
 * list.
 */
package com.selvalor.online.ui.live.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveHistoryList(
    var current: Int? = null,
    var records: List<LiveHistoryRecord>? = null,
    var size: Int? = null,
    var total: Int? = null
) : Parcelable
