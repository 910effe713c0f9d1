/*
 * Holds an account record parsed from JSON by Gson, with each property bound through
 * SerializedName to the key of the same name.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key missing from the JSON leaves null; the
 * amount and price values arrive as strings.
 */
data class BDCAccountInfoBean(
    @SerializedName("accountStatus")
    val accountStatus: Int? = null,
    @SerializedName("cumulativeAcquireAmount")
    val cumulativeAcquireAmount: String? = null,
    @SerializedName("freeAmount")
    val freeAmount: String? = null,
    @SerializedName("freeValue")
    val freeValue: String? = null,
    @SerializedName("frozenAmount")
    val frozenAmount: String? = null,
    @SerializedName("lastRecyclePrice")
    val lastRecyclePrice: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = null,
    @SerializedName("walletAddress")
    val walletAddress: String? = null
)
