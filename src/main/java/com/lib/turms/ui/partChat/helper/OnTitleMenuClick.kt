/*
 * Same as OnChatroomMenuClick except that it has no notice callback.
 */
package com.lib.turms.ui.partChat.helper

interface OnTitleMenuClick {
    fun roomInfo()
    fun clearMessage()
    fun muteAll(isMute: Boolean)
}
