/*
 * Holds a chatroom user's relation data and maps targetRole codes to tag, status and avatar
 * choices, while msgCount reads and writes unReadMsgNum as a plain Int.
 */
package com.selvalor.online.ui.live.helper

import com.selvalor.online.R
import com.meltelor.library_base.network.response.ErrorBean
import io.reactivex.internal.observers.ValueFormatUtils

/**
 * 聊天室关联用户信息
 */
data class RelationBean(
    var relatedUserId: String? = null,
    var targetRole: Int? = null,
    var unReadMsgNum: Int? = null,
    var whatsAppNumber: String? = null,
    var danaWhatsAppNumber: String? = null
) : ErrorBean() {
    var msgCount: Int
        get() = ValueFormatUtils.toInt(unReadMsgNum)
        set(value) {
            unReadMsgNum = value
        }

    /**
     * Roles 0, 10, 21 and 22 get a tag, and each of them has a non-null specialTagIcon below.
     */
    fun isSpecialTag() = when (targetRole) {
        0, 10, 21, 22 -> true
        else -> false
    }

    val specialTagIcon: Int?
        get() = when (targetRole) {
            0 -> R.drawable.icon_chatroom_owner
            10, 21 -> R.drawable.icon_chatroom_customer
            22 -> R.drawable.icon_chatroom_sale
            else -> null
        }

    /**
     * This is wider than isSpecialTag: role 1 counts as special status but has no tag icon.
     */
    val isSpecialStatus: Boolean
        get() = when (targetRole) {
            0, 1, 10, 21, 22 -> true
            else -> false
        }

    /**
     * The result is never null; a null or unlisted role, such as 0 or 1, falls back to
     * ic_head_pro.
     */
    val specialDefaultIcon: Int
        get() = when (targetRole) {
            10, 21 -> R.drawable.ic_live_chat_head_customer_service
            22 -> R.drawable.ic_live_chat_head_sale
            else -> R.drawable.ic_head_pro
        }
}
