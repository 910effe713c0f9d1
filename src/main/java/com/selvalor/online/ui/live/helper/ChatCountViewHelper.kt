package com.selvalor.online.ui.live.helper

/**
 * A view that shows the unread chat count. It registers with [ChatroomNotificationHelper], which
 * hands it the count and the new messages.
 */
interface ChatCountViewHelper {
    /** The chats this view counts. */
    val type: ChatroomNotificationType

    /** A new chat message arrived. */
    fun showMessage(bean: ChatroomStatusMessageBean)

    fun isCountVisible(): Boolean

    fun setCountVisible(visible: Boolean)

    /** The chat rows to show. */
    fun setUsers(chatList: List<*>)

    /** True once the view this helper writes to is gone; the helper is then dropped. */
    fun hasUnread(): Boolean

    /** The unread count as text. */
    fun setText2(count: String)
}
