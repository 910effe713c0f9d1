/*
 * One record extending ErrorBean, with amount, perAmount and volume as Double, orderNumber, symbol
 * and time as String, and cmd as Int, all nullable.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ThawRecordsList(
    var amount: Double? = null,
    var orderNumber: String? = null,
    var perAmount: Double? = null,
    var symbol: String? = null,
    var time: String? = null,
    var volume: Double? = null,
    var cmd: Int? = null,
) : ErrorBean()
