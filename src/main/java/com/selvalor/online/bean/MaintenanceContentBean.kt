/*
 * Holds one language's maintenance texts, with the tips for before, during and after maintenance
 * keyed by the language code.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

data class MaintenanceContentBean(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("afterTip")
    var afterTip: String? = null,
    @SerializedName("beforeTip")
    var beforeTip: String? = null,
    @SerializedName("maintenanceTip")
    var maintenanceTip: String? = null
)
