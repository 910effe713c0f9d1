/*
 * Parcelable holder of nullable listing fields, generated by @Parcelize; shareNum defaults to the
 * string "0" instead of null.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EconomicTradeNewsListBean(
    var create_time: String? = null,
    var domain: String? = null,
    var id: Int? = null,
    var lang: String? = null,
    var name: String? = null,
    var path: String? = null,
    var title: String? = null,
    var shareNum: String? = "0"
) : Parcelable
