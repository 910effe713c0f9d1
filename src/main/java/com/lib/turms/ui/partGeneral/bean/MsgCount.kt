package com.lib.turms.ui.partGeneral.bean

/**
 * The unread message count of the chat user (users/chat/app/unReadMessage).
 */
data class MsgCount(
    var count: Int? = null
)
