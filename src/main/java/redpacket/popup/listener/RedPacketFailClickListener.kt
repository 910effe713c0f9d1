/*
 * Click handler for RedPacketFailPopup; code 0 forwards the link before closing, and any other
 * code just closes.
 */
package redpacket.popup.listener

import android.view.View
import com.selvalor.online.ui.live.redPacket.popup.RedPacketFailPopup

class RedPacketFailClickListener(
    private val popup: RedPacketFailPopup,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // A null clickUrl is sent as an empty string; the listener call is skipped when
                // listener is null.
                popup.listener?.invoke(popup.bean.clickUrl.orEmpty())
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
