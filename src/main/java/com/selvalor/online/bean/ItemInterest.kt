/*
 * Holds one interest entry that Gson fills from JSON keys of the same names, with money and time
 * values kept as nullable strings.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any missing key leaves its field null.
 */
data class ItemInterest(
    @SerializedName(value = "amount")
    var amount: String? = null,
    @SerializedName(value = "interest")
    var interest: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "type")
    var type: Int? = null,
    @SerializedName(value = "totalInterest")
    var totalInterest: String? = null,
    @SerializedName(value = "expirationTime")
    var expirationTime: String? = null,
    @SerializedName(value = "settlement")
    var settlement: String? = null,
    @SerializedName(value = "interestBalance")
    var interestBalance: String? = null
)
