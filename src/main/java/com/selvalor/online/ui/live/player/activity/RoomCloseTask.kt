/*
 * Switches the activity's input view to its room-closed state.
 */
package com.selvalor.online.ui.live.player.activity

class RoomCloseTask(
    private val activity: LivePlayerActivity
) {


    fun run() {
        activity.binding.liveInputView.setRoomClosed()
    }
}
