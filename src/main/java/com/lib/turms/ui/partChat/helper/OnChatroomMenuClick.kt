/*
 * Receives ChatroomMenuHelper's item clicks. muteAll gets true to mute and false to unmute.
 */
package com.lib.turms.ui.partChat.helper

interface OnChatroomMenuClick {
    fun roomInfo()
    fun notice()
    fun clearMessage()
    fun muteAll(isMute: Boolean)
}
