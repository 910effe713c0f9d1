/*
 * Click handler for RedPacketBDCSuccessPopup, with the action code choosing the behaviour.
 */
package redpacket.popup.listener

import android.view.View
import app.util.view.setClick
import com.selvalor.online.ui.live.redPacket.popup.RedPacketBDCSuccessPopup

class RedPacketBDCSuccessClickListener(
    private val popup: RedPacketBDCSuccessPopup,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // Code 0 passes the bean's clickUrl as it stands to the popup's listener, then
                // dismisses.
                popup.listener?.invoke(popup.bean.clickUrl)
                popup.dismiss()
            }
            // Code 1 does not dismiss yet; it registers a code-2 handler, so the next click closes
            // the popup.
            1 -> view.setClick(RedPacketBDCSuccessClickListener(popup, 2))
            else -> popup.dismiss()
        }
    }
}
