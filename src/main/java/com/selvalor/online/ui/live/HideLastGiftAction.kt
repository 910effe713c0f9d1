package com.selvalor.online.ui.live

import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper

class HideLastGiftAction(
    private val activity: LiveActivity,
    private val id: Int?
) : () -> Unit {
    override fun invoke() {
        // A null id reaches the red packet popup as the text "null".
        LiveRedPacketHelper(activity).showRedPacketWaitPopup(
            id.toString(),
            activity.liveId,
            null,
            LastGiftOpenUrlCallback(activity)
        )
    }
}
