package com.selvalor.online.ui.live

import com.selvalor.online.ui.live.redPacket.helper.LiveRedPacketHelper

class HideLastGiftAction(
    private val activity: LiveActivity,
    private val id: Int?
) : () -> Unit {
    override fun invoke() {
        // A null id reaches openRedPacket as the text "null". Landscape is passed as the inverse
        // of portrait.
        LiveRedPacketHelper(activity).openRedPacket(
            id.toString(),
            activity.roomId,
            activity.roomType,
            !activity.isPortrait(),
            LastGiftOpenUrlCallback(activity)
        )
    }
}
