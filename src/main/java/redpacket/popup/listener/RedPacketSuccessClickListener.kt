/*
 * Click handler for RedPacketSuccessPopup, driven by the action code.
 */
package redpacket.popup.listener

import android.view.View
import app.util.view.setClick
import com.selvalor.online.ui.live.redPacket.popup.RedPacketSuccessPopup

class RedPacketSuccessClickListener(
    private val popup: RedPacketSuccessPopup,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // A null clickUrl becomes an empty string before reaching the listener, and the
                // popup is dismissed afterwards.
                popup.listener?.invoke(popup.bean.clickUrl.orEmpty())
                popup.dismiss()
            }
            // Code 1 leaves the popup open and installs a code-2 handler, so the following click
            // dismisses it.
            1 -> view.setClick(RedPacketSuccessClickListener(popup, 2))
            else -> popup.dismiss()
        }
    }
}
