/*
 * Parcelable tree node: each entry may hold children of the same type, so lists can nest to any
 * depth.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopAddressAllCountryBean(
        var children: MutableList<ShopAddressAllCountryBean?>?,
        var emoji: String? = null,
        var id: Int? = null,
        var name: String? = null,
        var phonecode: String? = null
): Parcelable
