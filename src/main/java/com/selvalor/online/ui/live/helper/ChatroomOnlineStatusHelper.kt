package com.selvalor.online.ui.live.helper

/**
 * The pro main screen's name for [ChatroomNotificationHelper]: its listeners are the same chat
 * badges, and a resume is the pending refresh.
 */
object ChatroomOnlineStatusHelper {

    @JvmStatic
    var pendingResume: Boolean
        get() = ChatroomNotificationHelper.notificationPending
        set(value) {
            ChatroomNotificationHelper.notificationPending = value
        }

    @JvmStatic
    fun addListener(listener: ChatCountViewHelper) = ChatroomNotificationHelper.addHelper(listener)

    @JvmStatic
    fun removeListener(listener: ChatCountViewHelper) = ChatroomNotificationHelper.removeHelper(listener)

    @JvmStatic
    fun resume() = ChatroomNotificationHelper.refresh()
}
