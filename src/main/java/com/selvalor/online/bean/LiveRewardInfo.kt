/*
 * Holds a reward image URL plus optional per-platform links, Parcelable so Android components can
 * pass it.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveRewardInfo(
        val imgUrl : String?,
        val iosUrl : String? = null,
        val androidUrl : String? = null
):Parcelable{
    override fun describeContents(): Int  = 0

}
