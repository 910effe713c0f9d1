/*
 * Holds one currency entry whose fields Gson fills from the matching JSON keys; @Parcelize
 * generates the Parcelable code so it can pass between Android components.
 */
package com.selvalor.online.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocalCurrencyItemEntity(
    @SerializedName("currency")
    var currency: Double? = null,
    @SerializedName("digits")
    var digits: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("unit")
    var unit: String? = null
) : Parcelable
