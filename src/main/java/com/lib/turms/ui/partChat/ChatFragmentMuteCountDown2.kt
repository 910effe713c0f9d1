package com.lib.turms.ui.partChat

import com.lib.turms.ktUtil.getCurrentTimeStamp
import kotlinx.coroutines.delay

/**
 * Waits until muteTime has passed, then lifts the given group or personal mute with setMute(…,
 * 0L).
 */
suspend fun ChatFragment.muteCountDown2(muteTime: Long, isGroupMute: Boolean) {
    delay(muteTime - getCurrentTimeStamp())
    setMute(isGroupMute = isGroupMute, 0L)
}
