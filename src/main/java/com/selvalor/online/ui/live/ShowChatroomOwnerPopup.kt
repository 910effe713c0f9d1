/*
 * Shows the chatroom owner popup with the activity's current live info and a ReloadLiveAction, so
 * the popup can make the activity reload the live room.
 */
package com.selvalor.online.ui.live

import com.selvalor.online.widget.popup.live.ChatroomOwnerPopup
import popup.PopupFactory.PopupBuilderHolder

class ShowChatroomOwnerPopup(
    private val activity: LiveActivity
) : () -> Unit {
    override fun invoke() {
        PopupBuilderHolder(activity)
            .setPopup(
                ChatroomOwnerPopup(
                    activity,
                    activity.liveInfo,
                    ReloadLiveAction(activity)
                )
            ).show()
    }
}
