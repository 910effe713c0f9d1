package com.selvalor.online.ui.live

import com.selvalor.libframework.extraFunction.value.TimeUtils
import com.selvalor.libframework.extraFunction.value.asLong
import kotlinx.coroutines.delay

// Re-requests live info at most a few times until a room id has been assigned.
suspend fun initCountdownLoop(activity: LiveActivity) {
    // Makes at most 4 - liveType passes. Starting at 1, it requests with liveType 2, 3 and 4.
    while (activity.liveType <= 3 && activity.defaultRoomId == null) {
        val millis = asLong(activity.startTime)
        // startTime, read as milliseconds, is waited out before each request.
        delay(millis)
        activity.refreshIntervalMillis = TimeUtils.secondsToMillis(10)
        activity.liveType++
        activity.requestLiveInfo()
    }
}
