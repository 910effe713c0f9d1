/*
 * Gson response model that extends ErrorBean and reads its nullable account list from the
 * "accounts" key.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class WalletMt5ListBean(
    @SerializedName("accounts")
    val accounts: List<WalletMt5AccountBean>? = null
) : ErrorBean() {
    override fun toString(): String = "WalletMt5ListBean(accounts=$accounts)"
}
