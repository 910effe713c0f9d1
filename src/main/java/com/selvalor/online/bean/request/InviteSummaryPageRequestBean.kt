/*
 * Carries a list of year-month strings for an invite summary request, empty by default.
 */
package com.selvalor.online.bean.request

data class InviteSummaryPageRequestBean(
    var yearMonth: ArrayList<String> = ArrayList(),//年月
)
