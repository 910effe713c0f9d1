/*
 * Groups order details into one Parcelable for a Bundle; every field is nullable, but activityId
 * defaults to an empty string rather than null.
 */
package com.selvalor.online.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class OrderDetailsBundleBean(
    var type: Int?=null,
    var orderId: String?=null,
    var login: String?=null,
    var source: Int?=null,
    var activityId: String?=""
) : Parcelable {
    override fun toString(): String {
        return "OrderDetailsBundleBean(type=$type, orderId=$orderId, login=$login, source=$source, activityId=$activityId)"
    }
}
