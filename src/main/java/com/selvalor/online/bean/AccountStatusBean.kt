/*
 * Carries account status flags as a Parcelable bean that extends ErrorBean. update copies only
 * mobileConfirm from a non-null source, so sendPosition and receiveBills keep their current
 * values.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.selvalor.online.base.bean.ErrorBean
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountStatusBean(
    @SerializedName("sendPosition")
    var sendPosition: Int? = 0,
    var mobileConfirm: Int? = 0,
    var receiveBills: Int? = 0,
) : ErrorBean(), Parcelable {
    /**
     * A null source returns at once with no change. A null mobileConfirm in the source is skipped
     * rather than copied over.
     */
    fun update(info: AccountStatusBean?) {
        info ?: return

        info.mobileConfirm?.let {
            mobileConfirm = it
        }
    }
}
