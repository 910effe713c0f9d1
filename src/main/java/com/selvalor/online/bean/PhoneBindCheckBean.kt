/*
 * Holds a Gson-mapped response describing an optional popup: texts, icon, button labels, confirm
 * link and integer show flags.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so missing JSON keys stay null; only confirmUrl can be reassigned
 * after parsing.
 */
data class PhoneBindCheckBean(
        @SerializedName("cancelButton")
        val cancelButton: String? = null,
        @SerializedName("confirmButton")
        val confirmButton: String? = null,
        @SerializedName("confirmUrl")
        var confirmUrl: String? = null,
        @SerializedName("popContent")
        val popContent: String? = null,
        @SerializedName("popTitle")
        val popTitle: String? = null,
        @SerializedName("showCancel")
        val showCancel: Int? = null,
        @SerializedName("showPop")
        val showPop: Int? = null,
        @SerializedName("icon")
        val icon: String? = null,
) : ErrorBean()
