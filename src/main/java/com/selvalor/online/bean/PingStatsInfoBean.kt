/*
 * Pairs an index with a nullable ping result so both can be passed as a Parcelable.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.meltelor.library_base.utils.ping.PingStatsInfo
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PingStatsInfoBean(
    val index: Int, //下标
    val pingStatsInfo: PingStatsInfo?
) : Parcelable
