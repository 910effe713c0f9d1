package com.selvalor.online.ui.live.helper

import com.meltelor.library_base.network.response.ErrorBean

/**
 * 聊天室状态消息
 */
data class ChatroomStatusMessageBean(
    var deliveryDate: String? = null,
    var id: String? = null,
    var isGroupMessage: Boolean? = null,
    var isSystemMessage: Boolean? = null,
    var senderId: String? = null,
    var targetId: String? = null,
    var text: String? = null,
    var createTime: Long? = null
) : ErrorBean()
