/*
 * Holds one invite reward record parsed by Gson and presents it to invite lists as a non-head row
 * of item type 3, turning the numeric enabled status into a color and a label.
 */
package com.selvalor.online.bean

import com.selvalor.online.R
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.fasterxml.jackson.annotation.AppRes
import com.google.gson.annotations.SerializedName

data class ItemInviteActivityRecordBean(
    @SerializedName(value = "amount")
    val amount: Double? = null,
    @SerializedName(value = "createStr")
    val createStr: String? = null,
    @SerializedName(value = "enabled")
    val enabled: Int? = null,
    @SerializedName(value = "id")
    val id: String? = null,
    @SerializedName(value = "new_created_at")
    val newCreatedAt: String? = null,
    @SerializedName(value = "yearMonth")
    val yearMonth: String? = null,
) : InviteOrderListEntity {
    /**
     * Record rows return 3, while summary rows return 2.
     */
    override fun getItemType(): Int = 3
    override val isHead: Boolean
        get() = false
    override val dateText: String?
        get() = yearMonth
    /**
     * Status 0, 1 and 2 map to the pending, approved and fail colors; null or any other value
     * yields 0 rather than a color resource.
     */
    val enableShowColor: Int
        get() = when (enabled) {
            0 -> R.color.colorInviteStatusPending
            1 -> R.color.colorInviteStatusApproved
            2 -> R.color.colorInviteStatusFail
            else -> 0
        }
    /**
     * Uses the same status codes as enableShowColor, so the two must change together; an unknown
     * or null status shows the placeholder string.
     */
    val enableShowText: String
        get() = when (enabled) {
            0 -> AppRes.getStringById(R.string.invite_detail_status_pending)
            1 -> AppRes.getStringById(R.string.invite_detail_status_approved)
            2 -> AppRes.getStringById(R.string.invite_detail_status_fail)
            else -> AppRes.getStringById(R.string.placeholder)
        }
}
