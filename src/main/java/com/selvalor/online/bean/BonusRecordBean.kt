/*
 * Wraps a nullable list of BonusRecordList entries; a null list is distinct from an empty one.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class BonusRecordBean(
        var records: List<BonusRecordList>? = null
) : ErrorBean()
