/*
 * Response wrapper for a HistoryList; @Parcelize parcels only list, not inherited ErrorBean state.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HistoryListBean(
        var list: HistoryList? = null,
) : ErrorBean(), Parcelable
