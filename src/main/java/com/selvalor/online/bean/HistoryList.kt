/*
 * One Parcelable page of HistoryRecord entries with nullable paging counters; @Parcelize generates
 * the parcel code.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryList(
        var current: Int? = null,
        var records: List<HistoryRecord>? = null,
        var size: Int? = null,
        var total: Int? = null,
) : Parcelable
