/*
 * Response bean for live reward settings, inheriting ErrorBean and nesting a LiveRewardInfo
 * banner, a Bonus, and multi and single lists; every field defaults to null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import com.meltelor.library_base.network.response.ErrorBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LiveRewardInfoBean(
        val androidUrl : String? = null,
        val bonus : Bonus? = null,
        val banner : LiveRewardInfo? = null,
        val duration : Int? = null,
        val enabled : Int? = null,
        val imgUrl : String? = null,
        val iosUrl : String? = null,
        val multiList : List<MultiList?>? = null,
        val singleList : List<SingleList?>? = null,
        val type : Int? = null
) : ErrorBean(), Parcelable {
        /**
         * Returns 0, meaning the parcel carries no file descriptors.
         */
        override fun describeContents(): Int  = 0
}
