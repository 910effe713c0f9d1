/*
 * Carries a month's total cash as a head row of item type 2, with yearMonth as its date label, as
 * in record rows.
 */
package com.selvalor.online.bean

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.google.gson.annotations.SerializedName

data class ItemInviteActivityRecordSummaryBean(
    @SerializedName(value = "totalCash")
    val totalCash: String? = null,
    @SerializedName(value = "yearMonth")
    val yearMonth: String? = null,
) : InviteOrderListEntity {
    override fun getItemType(): Int = 2
    override val isHead: Boolean
        get() = true
    override val dateText: String?
        get() = yearMonth
}
