/*
 * Holds an address, a network and a withdrawal fee from JSON, keeping the fee as BigDecimal to
 * avoid binary floating-point rounding, and extends ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ItemCoinNoOrderChainBean(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("netWork")
    var netWork: String? = null,
    @SerializedName("withdrawFee")
    var withdrawFee: BigDecimal? = null
) : ErrorBean()
