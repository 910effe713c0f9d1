/*
 * Wraps a nullable list of nullable VIP rooms as one Parcelable.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VipRoomListBean(
    var list: MutableList<VipRoomBean?>? = null
) : Parcelable
