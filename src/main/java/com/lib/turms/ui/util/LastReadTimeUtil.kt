/*
 * Reads and writes per-room last-read times in TurmsCache, keyed by a group-or-private flag plus
 * room id, and posts an event after each write.
 */
package com.lib.turms.ui.util

import com.lib.turms.ktUtil.currentTimeStamp
import com.lib.turms.ui.event.EventCode

object LastReadTimeUtil {

    /**
     * A null roomId yields 0L without touching the cache.
     */
    fun get(isGroupMessage: Boolean, roomId: Long?): Long {
        return roomId?.let {
            TurmsCache.getLastReadTime(isGroupMessage, it)
        } ?: 0L
    }

    /**
     * A null roomId does nothing, and a null time stores the current timestamp; the posted payload
     * is the (isGroupMessage, roomId) pair.
     */
    fun refresh(isGroupMessage: Boolean, roomId: Long?, time: Long?) {
        roomId?.let {
            TurmsCache.setLastReadTime(isGroupMessage, it, time ?: currentTimeStamp)
            EventCode.EVENT_PRIVATE_READ_TIME_UPDATE.post(isGroupMessage to roomId)
        }
    }
}
