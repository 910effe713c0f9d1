/*
 * Holds one coin-recharge payment option read from JSON by Gson, with each property bound to its
 * JSON key through @SerializedName, and inherits from ErrorBean, so it also carries that class's
 * members.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * that property null and callers must null-check it; all defaults also give a no-argument
 * constructor.
 */
data class ItemCoinRechargeNoOrderBean(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("currency")
        var currency: Double? = null,
        @SerializedName("digits")
        var digits: Int? = null,
        @SerializedName("discount")
        var discount: String? = null,
        @SerializedName("payId")
        var payId: Int? = null,
        @SerializedName("payImgUrl")
        var payImgUrl: String? = null,
        @SerializedName("preferentialType")
        var preferentialType: Int? = null,
        @SerializedName("rechargeMin")
        var rechargeMin: Double? = null,
        @SerializedName("recommend")
        var recommend: Int? = null,
        @SerializedName("requestUrl")
        var requestUrl: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("unit")
        var unit: String? = null,
        @SerializedName("verified")
        var verified: Int? = null
):ErrorBean()
