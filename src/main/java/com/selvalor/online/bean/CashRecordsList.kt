/*
 * One cash record: amounts, order number and time, all nullable, extending ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class CashRecordsList(
    var amount: Double? = null,
    var orderNumber: String? = null,
    var plusAmount: Double? = null,
    var time: String? = null
) : ErrorBean()
