/*
 * Parcelable ErrorBean response wrapping one optional LiveHistoryList, which stays null when
 * absent.
 */
package com.selvalor.online.ui.live.bean

import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class LiveHistoryListBean(
    var list: LiveHistoryList? = null,
) : ErrorBean(), Parcelable
