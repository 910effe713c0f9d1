/*
 * Pairs nullable frequency integers with a money amount held as a string.
 */
package com.selvalor.online.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VolatilityBean(
    var frequencyList: MutableList<Int?>? = null,
    var money: String? = null
) : Parcelable
