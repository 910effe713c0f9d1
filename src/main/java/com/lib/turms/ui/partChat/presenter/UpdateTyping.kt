package com.lib.turms.ui.partChat.presenter

import com.lib.turms.TurmsRequest
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.getSecond

/**
 * 构建输入状态请求
 */
suspend fun PrivateChatPresenter.updateTyping(
    isGroupId: Boolean, toId: Long
) {
    //是否需要返回
    val res = TurmsRequest.updateTypingRequest(isGroupId, toId) ?: return
    //重设定时器
    setSendingInterval(TurmsUser.typingDuration - 1.getSecond())
}
