/*
 * Holds quote fields that are all nullable and default to null; reqTime is a Long, while leverage
 * and t are Ints.
 */
package com.selvalor.online.bean

data class QuoteDataBean(
    var a: String? = null,
    var b: String? = null,
    var exchangeRate: String? = null,
    var exchangeUnit: String? = null,
    var leverage: Int? = null,
    var reqTime: Long? = null,
    var s: String? = null,
    var t: Int? = null
)
