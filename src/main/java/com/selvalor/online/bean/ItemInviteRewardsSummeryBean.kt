/*
 * Holds monthly totals read from JSON by Gson and presents them as the head entry of an
 * InviteOrderListEntity list, with item type 4 and its yearMonth as the date text.
 */
package com.selvalor.online.bean

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.google.gson.annotations.SerializedName

data class ItemInviteRewardsSummeryBean(
    @SerializedName("receivedTotal")
    val receivedTotal: String? = null,
    
    @SerializedName("totalUser")
    val totalUser: Int? = null,
    
    @SerializedName("unreceivedTotal")
    val unreceivedTotal: String? = null,
    
    @SerializedName("volumeTotal")
    val volumeTotal: String? = null,
    
    @SerializedName("yearMonth")
    val yearMonth: String? = null
) : InviteOrderListEntity {
    override fun getItemType(): Int = 4
    override val dateText: String? get() = yearMonth
    /**
     * Always true, unlike ItemInviteRewardsBean, so this marks the head entry.
     */
    override val isHead: Boolean
        get() = true
}
