package com.selvalor.online.ui.live.player.activity

/**
 * Holds no activity, so running it touches no view or presenter.
 */
class RoomOpenTask() {
    fun run() {
        // No action needed when the room opens.
    }

}
