/*
 * Gson-mapped link between an owner and a related user, with both roles and an unread count read
 * from unReadMsgNum.
 */
package com.lib.turms.ui.partGeneral.bean

import com.google.gson.annotations.SerializedName
import com.lib.turms.ui.base.TurmsBaseBean

data class ChatRelation(
    val ownerId: Long? = null,
    val relatedUserId: Long? = null,
    val role: Int? = null,
    val targetRole: Int? = null,
    @SerializedName("unReadMsgNum")
    val unreadMsgNum: Int? = null
) : TurmsBaseBean()
