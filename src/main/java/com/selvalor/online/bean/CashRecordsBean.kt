/*
 * Wraps a nullable list of CashRecordsList entries, defaulting to null, on top of ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class CashRecordsBean(
        var records: List<CashRecordsList>? = null
) : ErrorBean()
