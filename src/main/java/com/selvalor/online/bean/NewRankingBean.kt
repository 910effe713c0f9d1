/*
 * Gson-mapped ranking entry whose mutable, nullable fields each bind to the JSON key of the same
 * name. It extends ErrorBean, so it also carries whatever that base declares. Margin, equity,
 * profit and volume are read as strings.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class NewRankingBean(
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("login") var login: Int? = null,
    @SerializedName("margin") var margin: String? = null,
    @SerializedName("equity") var equity: String? = null,
    @SerializedName("nickname") var nickname: String? = null,
    @SerializedName("profit") var profit: String? = null,
    @SerializedName("sid") var sid: String? = null,
    @SerializedName("vipLevel") var vipLevel: Int? = null,
    @SerializedName("volume") var volume: String? = null
) : ErrorBean()
