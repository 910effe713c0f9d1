package com.lib.turms.ui.partChat.bean

/**
 * 消息的发送状态
 */
enum class MessageSentStatus(val type: Int) {
    /**
     * 正在发送
     */
    Sending(0),

    /**
     * 发送成功
     */
    Success(1),

    /**
     * 发送失败
     */
    Failed(-1)
}
