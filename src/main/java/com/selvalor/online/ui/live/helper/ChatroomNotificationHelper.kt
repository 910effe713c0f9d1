package com.selvalor.online.ui.live.helper

import com.lib.turms.Turms
import com.lib.turms.main.network.ReqMap
import com.lib.turms.ui.api.ChatRoomApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the chat badges ([ChatCountViewHelper]) in step with the chat pushes: a refresh asks the
 * chat server for the unread count and hands it to every registered badge; a new private message
 * or VIP group mention is shown on the badges first, then the count is refreshed.
 */
object ChatroomNotificationHelper {

    private val helpers = CopyOnWriteArrayList<ChatCountViewHelper>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var refreshJob: Job? = null

    /** Time of the last refresh; pushes stamped before it are already counted. */
    @JvmStatic
    var lastTimestamp = 0L

    /** Set when the count must be refreshed once the main screen shows again. */
    @JvmStatic
    var notificationPending = false

    @JvmStatic
    fun addHelper(helper: ChatCountViewHelper?) {
        helper ?: return
        // Badges whose view is gone are dropped here.
        helpers.removeAll { it.hasUnread() }
        if (!helpers.contains(helper)) {
            helpers.add(helper)
        }
        refresh()
    }

    @JvmStatic
    fun removeHelper(helper: ChatCountViewHelper?) {
        helper ?: return
        helpers.remove(helper)
    }

    /** Loads the unread chat count and shows it on every badge. */
    @JvmStatic
    fun refresh() {
        notificationPending = false
        lastTimestamp = System.currentTimeMillis()
        refreshJob?.cancel()
        refreshJob = scope.launch {
            val count = loadUnreadCount() ?: return@launch
            helpers.removeAll { it.hasUnread() }
            helpers.forEach { it.setText2(count.toString()) }
        }
    }

    /**
     * The unread chat count from the chat server, or null when it can't be had. Nothing is asked
     * before the chat library knows its server (TurmsInitializer), as its HTTP client keeps the
     * address it is first built with.
     */
    suspend fun loadUnreadCount(): Int? = withContext(Dispatchers.IO) {
        if (!Turms.isInit) return@withContext null
        try {
            val response = ChatRoomApiService.api.getListMsgCount(ReqMap().toRequestBody()).execute()
            response.body()?.data?.count
        } catch (e: Exception) {
            null
        }
    }

    /** A private chat message pushed to this user. */
    @JvmStatic
    fun sendNotification(
        targetId: String?,
        senderId: String?,
        roomId: String?,
        content: String?,
        systemTime: String?,
        createTime: String?
    ) {
        val bean = ChatroomStatusMessageBean(
            deliveryDate = systemTime,
            id = roomId,
            isGroupMessage = false,
            isSystemMessage = false,
            senderId = senderId,
            targetId = targetId,
            text = content,
            createTime = createTime?.toLongOrNull()
        )
        helpers.forEach { it.showMessage(bean) }
        refresh()
    }

    /** A mention of this user in a VIP group. */
    @JvmStatic
    fun sendVipGroupMentions(targetId: String?, content: String?, roomId: String?, url: String?) {
        val bean = ChatroomStatusMessageBean(
            id = roomId,
            isGroupMessage = true,
            isSystemMessage = false,
            targetId = targetId,
            text = content,
            createTime = System.currentTimeMillis()
        )
        helpers.forEach { it.showMessage(bean) }
        refresh()
    }

    @JvmStatic
    fun onVipGroupMessage(targetId: String?, content: String?, role: String?, url: String?) {
        sendVipGroupMentions(targetId, content, role, url)
    }

    @JvmStatic
    fun onNewChatMessage(
        targetId: String?,
        senderId: String?,
        roomId: String?,
        role: String?,
        content: String?,
        systemTime: String?,
        createTime: String?
    ) {
        sendNotification(targetId, senderId, roomId, content, systemTime, createTime)
    }

    /** A friend relation was created: refreshes when the push is newer than the last refresh. */
    @JvmStatic
    fun onRefreshTimeMessage(targetId: String?, senderId: String?, systemTime: String?) {
        if ((systemTime?.toLongOrNull() ?: 0L) > lastTimestamp) {
            refresh()
        }
    }

    /** A friend relation was deleted: refreshes when the push is newer than the last refresh. */
    @JvmStatic
    fun onRefreshTimeNotice(targetId: String?, senderId: String?, systemTime: String?) {
        if ((systemTime?.toLongOrNull() ?: 0L) > lastTimestamp) {
            refresh()
        }
    }

    /** A message was updated: only messageType "1" with updateType "1" changes the count. */
    @JvmStatic
    fun onRefreshFlags(
        targetId: String?,
        senderId: String?,
        messageType: String?,
        updateType: String?,
        systemTime: String?
    ) {
        if (messageType == "1" && updateType == "1" && (systemTime?.toLongOrNull() ?: 0L) > lastTimestamp) {
            refresh()
        }
    }
}
