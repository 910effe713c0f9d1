/*
 * Click handler that ignores the view and opens the chat fragment's chatroom menu.
 */
package com.selvalor.online.ui.live

import android.view.View
import com.lib.turms.ui.partChat.ChatFragment

class ShowChatroomMenuClick(
    private val fragment: ChatFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showChatroomMenu()
    }
}
