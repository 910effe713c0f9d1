/*
 * Response model that maps JSON keys code, payPwd and key through Gson and extends ErrorBean;
 * updateCode chooses which of two values the caller gets.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the response reads as
 * null.
 */
data class EmailCodeCheckEntity(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("payPwd")
    var payPwd: String? = null,
    @SerializedName("key")
    var key: String? = null,
) : ErrorBean() {
    /**
     * Returns [payPwd] when [type] is 3, otherwise [code].
     */
    fun updateCode(type: Int): String? {
        return if (type == 3) payPwd else code
    }
}
