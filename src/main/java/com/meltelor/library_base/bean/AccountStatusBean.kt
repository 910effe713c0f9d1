/*
 * Holds account status flags, parcelable and carrying the ErrorBean fields. Only mobileConfirm is
 * merged by update.
 */
package com.meltelor.library_base.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class AccountStatusBean(
    @SerializedName("sendPosition")
    var sendPosition: Int? = 0,
    var mobileConfirm: Int? = 0,
    var receiveBills: Int? = 0
): ErrorBean(),Parcelable{
    /**
     * Copies mobileConfirm alone when non-null. For example, an incoming bean with mobileConfirm 1
     * and sendPosition 5 changes only mobileConfirm to 1.
     */
    fun update(bean: AccountStatusBean?) {
        bean?.run {
            mobileConfirm?.let { this@AccountStatusBean.mobileConfirm = it }
        }
    }
}
