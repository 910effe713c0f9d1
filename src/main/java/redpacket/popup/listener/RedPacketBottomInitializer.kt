/*
 * Lazily builds a part of RedPacketBottomPopup, with the action code choosing which part. The
 * return type is Any, so callers cast the result.
 */
package redpacket.popup.listener

import com.selvalor.online.databinding.PopupRedPacketBottomBinding
import com.selvalor.online.ui.live.redPacket.adapter.RedPacketBottomAdapter
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBottomPopup

class RedPacketBottomInitializer(
    private val popup: RedPacketBottomPopup,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any = when (action) {
        // Code 0 binds the view binding to the popup's popupImplView; any other code creates the
        // adapter from the popup's type and defaultIndex.
        0 -> PopupRedPacketBottomBinding.bind(popup.popupImplView)
        else -> RedPacketBottomAdapter(popup.type, popup.defaultIndex)
    }
}
