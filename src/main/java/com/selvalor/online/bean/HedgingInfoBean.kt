/*
 * Holds a hedging account response that Gson fills from the serialized names, then derives flags
 * and interest picks from its nullable fields. The getters keep no state of their own and
 * recompute on every read, so changes to the var fields show up immediately.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName
import io.reactivex.internal.observers.ValueFormatUtils
import app.util.view.isTrue
data class HedgingInfoBean(
        @SerializedName("balance")
        var balance: String? = null,
        @SerializedName("enabled")
        var enabled: Boolean? = null,
        @SerializedName("maxInterest")
        var maxInterest: String? = null,
        @SerializedName("profit")
        var profit: String? = null,


        @SerializedName("settlement")
        var settlement: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("interestList")
        var interestList: MutableList<ItemInterest>? = null,
        var localSid: String? = null,
        var totalInterest: String? = null,
        var interestBalance: String? = null,
) : ErrorBean() {

    /**
     * Returns the first item with type 1, or null when the list is null or has no such item;
     * standardInterest below does the same for type 0.
     */
    val bestInterest: ItemInterest?
        get() = interestList?.firstOrNull { it.type == 1 }
    val standardInterest: ItemInterest?
        get() = interestList?.firstOrNull { it.type == 0 }

    val isEnable: Boolean
        get() = enabled.isTrue

    val isOpen: Boolean
        get() = status != null && status == 1
    /**
     * True when either string parses above zero, with 0.0 passed as the fallback value.
     */
    val isShowInterest: Boolean
        get() = ValueFormatUtils.parseDoubleOrDefault(maxInterest, 0.0) > 0.0 || ValueFormatUtils.parseDoubleOrDefault(settlement, 0.0) > 0.0


}
