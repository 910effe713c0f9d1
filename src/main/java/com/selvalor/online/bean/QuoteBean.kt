/*
 * Wraps one optional QuoteDataBean in data, which is null by default.
 */
package com.selvalor.online.bean

data class QuoteBean(
    var data: QuoteDataBean? = null
)
