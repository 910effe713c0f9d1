/*
 * Nullable daily benefit record with Long start and end times, text fields and counts, extending
 * ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class DailyBenefitBean(
    var endTimeMinills: Long? = null,
    var id: Int? = null,
    var isReceived: Int? = null,
    var redenvelopeCount: String? = null,
    var redenvelopePlusCount: String? = null,
    var startTimeMinills: Long? = null,
    var title: String? = null,
    var remark: String? = null,
    var content: String? = null,
    var type: Int? = null,
) : ErrorBean() {

}
