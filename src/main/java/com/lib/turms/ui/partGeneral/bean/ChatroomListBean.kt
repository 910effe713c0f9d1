/*
 * Chatroom list row that wraps a RoomBean, keeps the last message and notified and read times, and
 * compares them to derive unread flags.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.orZero
import com.lib.turms.ui.base.TurmsBaseBean
import com.lib.turms.ui.util.TurmsCache

data class ChatroomListBean(var roomBean: RoomBean? = null) : TurmsBaseBean(), ChatroomListBaseBean {

    /**
     * The primary constructor and its init run first, so the lastReadTime passed here, 0 by
     * default, replaces the cached value.
     */
    constructor(id: Long? = null, icon: String? = null, name: String? = null, lastMessage: MessageBean? = null, lastNotifiedTime: Long = 0L, lastReadTime: Long = 0L) : this(RoomBean(imgUrl = icon, id = id, name = name)) {
        this.lastMessage = lastMessage
        this.lastNotifiedTime = lastNotifiedTime
        this.lastReadTime = lastReadTime
    }

    var lastMessage: MessageBean? = null

    var lastNotifiedTime: Long = 0

    var lastReadTime: Long = 0

    init {
        // Seeds the read time from TurmsCache when the room has an id, else 0.
        lastReadTime = id?.let { TurmsCache.getLastReadTime(true, it) }.orZero
    }

    val hasNotified: Boolean get() = lastNotifiedTime > lastReadTime

    /**
     * Example: a last message created at 1000 with lastReadTime 900 gives true, unless the current
     * user sent it.
     */
    val hasNewMessage get() = lastMessage?.createTime.orZero > lastReadTime && !TurmsUser.isMyUserId(lastMessage?.userId)

    val id get() = roomBean?.id
    val icon get() = roomBean?.imgUrl
    val name get() = roomBean?.name
}
