/*
 * A response extending ErrorBean that carries a nullable, mutable list of ThawRecordsList records.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ThawRecordsBean(
    var records: MutableList<ThawRecordsList>? = null,
): ErrorBean()
