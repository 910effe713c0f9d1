/*
 * Holds one reward record read from JSON by Gson, with every field nullable and defaulting to
 * null. It serves as an InviteOrderListEntity of item type 5 that is not a head entry, and its
 * date text is its yearMonth.
 */
package com.selvalor.online.bean

import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.google.gson.annotations.SerializedName

data class ItemInviteRewardsBean(
    @SerializedName("avatar")
    val avatar: String? = null,
    
    @SerializedName("cash")
    val cash: String? = null,
    
    @SerializedName("monthstr")
    val monthStr: String? = null,
    
    @SerializedName("nickname")
    val nickname: String? = null,
    
    @SerializedName("sid")
    val sid: String? = null,
    
    @SerializedName("uid")
    val uid: Int? = null,
    
    @SerializedName("username")
    val username: String? = null,
    
    @SerializedName("volume")
    val volume: String? = null,
    
    @SerializedName("yearMonth")
    val yearMonth: String? = null
) : InviteOrderListEntity {
    /**
     * Type 5 keeps these entries apart from the summary bean's type 4.
     */
    override fun getItemType(): Int = 5
    /**
     * Passes yearMonth through unchanged, so this is null when the JSON has no yearMonth key.
     */
    override val dateText: String? get() = yearMonth
    override val isHead: Boolean
        get() = false
}
