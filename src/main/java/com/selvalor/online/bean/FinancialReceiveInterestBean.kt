/*
 * Response holding only a click URL, next to the error fields inherited from ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class FinancialReceiveInterestBean(
        val clickUrl: String? = null
) : ErrorBean()
