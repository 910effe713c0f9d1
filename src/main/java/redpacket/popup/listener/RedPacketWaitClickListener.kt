/*
 * Click handler for RedPacketWaitPopup; code 0 logs an analytics event for the live room, then
 * runs the popup's listener and closes it, and any other code only closes.
 */
package redpacket.popup.listener

import android.view.View
import com.selvalor.online.ui.live.redPacket.popup.RedPacketWaitPopup
import com.selvalor.online.utils.helper.AnalyticsEvents
import io.reactivex.internal.observers.ValueFormatUtils

class RedPacketWaitClickListener(
    private val popup: RedPacketWaitPopup,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // The popup's liveId goes through ValueFormatUtils.toInt because the bundle stores
                // it as an Int.
                val liveId = ValueFormatUtils.toInt(popup.liveId)
                // The event is tracked before the listener runs and before the dismiss, so it is
                // recorded even if the listener is null.
                AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle().apply {
                    putInt("liveId", liveId)
                }, "live_red_packet_open")
                popup.listener?.invoke()
                popup.dismiss()
            }
            else -> popup.dismiss()
        }
    }
}
