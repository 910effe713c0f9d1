/*
 * Holds per-month invite totals, deserialized by Gson, and serves as the header row (item type 0,
 * isHead true) in the same InviteOrderListEntity list as the ItemInviteUserBean detail rows. Its
 * yearMonth is exposed as dateText.
 */
package com.selvalor.online.bean

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.google.gson.annotations.SerializedName

// 用户邀请汇总项
// 属性说明：
// totalRealName - 总实名人数
// totalRecharge - 总充值人数
// totalUser     - 总用户数
// yearMonth     - 对应年月
data class ItemInviteUserSummaryBean(
    @SerializedName("totalRealName")
    val totalRealName: Int? = null,
    @SerializedName("totalRecharge")
    val totalRecharge: Int? = null,
    @SerializedName("totalUser")
    val totalUser: Int? = null,
    @SerializedName("yearMonth")
    val yearMonth: String? = null
): InviteOrderListEntity {
    /**
     * Type 0 marks this row as a summary header, as opposed to the detail rows, which return 1.
     */
    override fun getItemType() = 0

    override val dateText: String?
        get() = yearMonth

    override val isHead: Boolean
        get() = true
}
