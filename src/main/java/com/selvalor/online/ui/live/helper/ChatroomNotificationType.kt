package com.selvalor.online.ui.live.helper

/**
 * Which chats a chat badge counts: every chat, the private chats, or the assistant chat.
 */
enum class ChatroomNotificationType {
    ALL,
    PRIVATE,
    ASSISTANT
}
