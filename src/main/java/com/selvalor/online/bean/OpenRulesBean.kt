/*
 * Gson-mapped symbol name and not-open-time text. Each is stored nullable and exposed as a
 * non-null string that reads "" when the JSON key is missing or null.
 */
package com.selvalor.online.bean

import com.google.gson.annotations.SerializedName

class OpenRulesBean {
    @SerializedName("notOpenTime")
    private var notOpenTimeValue: String? = null
    var notOpenTime: String
        set(value) {
            notOpenTimeValue = value
        }
        get() = notOpenTimeValue ?: ""

    @SerializedName("symbolName")
    private var symbolNameValue: String? = null
    var symbolName: String
        set(value) {
            symbolNameValue = value
        }
        get() = symbolNameValue ?: ""
}
