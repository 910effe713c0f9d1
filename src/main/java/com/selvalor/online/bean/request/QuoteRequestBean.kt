/*
 * Pairs an optional areaCode with an optional symbol; either may stay null.
 */
package com.selvalor.online.bean.request

data class QuoteRequestBean(
    var areaCode: String? = null,
    var symbol: String? = null
)
