/*
 * Reloads the room through the presenter every 30 seconds, looping until the calling coroutine is
 * cancelled.
 */
package com.selvalor.online.ui.live.player.activity

import kotlinx.coroutines.delay

class LivePeopleJobTask(
    private val activity: LivePlayerActivity
) {


    suspend fun run() {
        while (true) {
            delay(30 * 1000L)
            activity.mPresenter?.loadRoom(activity.roomId, false)
        }
    }

}
