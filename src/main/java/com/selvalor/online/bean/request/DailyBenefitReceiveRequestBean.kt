/*
 * Carries one optional id; it defaults to null, so omitting it leaves it unset.
 */
package com.selvalor.online.bean.request

data class DailyBenefitReceiveRequestBean(
    var id: Int? = null
)
