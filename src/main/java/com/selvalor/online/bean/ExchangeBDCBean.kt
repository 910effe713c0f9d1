/*
 * Response model extending ErrorBean, with three nullable strings mapped by explicit JSON key
 * names.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * Gson fills confirmButton from the key confirmUrlShowName, so renaming the property keeps that
 * mapping.
 */
data class ExchangeBDCBean(
        @SerializedName("changeAmount")
        val changeAmount: String? = null,
        @SerializedName("androidUrl")
        val androidUrl: String? = null,
        @SerializedName("confirmUrlShowName")
        val confirmButton: String? = null
): ErrorBean()
