/*
 * Shows a centered popup that invites the viewer to open a red packet. Three tappable views are
 * wired to RedPacketWaitClickListener with codes 0, 1 and 2. While the content is built, it
 * records an analytics event tagged with the live id. The vertical close icon is made visible and
 * the horizontal one is hidden, but the hidden one still gets its own listener.
 */
package com.selvalor.online.ui.live.redPacket.popup

import android.content.Context
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.PopupRedPacketWaitBinding
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.extra.getStringById
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import io.reactivex.internal.observers.intValue
import redpacket.popup.listener.RedPacketWaitClickListener
import app.util.view.setClick
class RedPacketWaitPopup(
    var mContext: Context,
    var liveId: Int?,
    listener: (() -> Unit)?
) : CenterPopupView(mContext) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var listener: (() -> Unit)? = listener

    /**
     * This resolves from popupContentView on first access, which happens inside onCreate.
     */
    private val binding: PopupRedPacketWaitBinding by lazy { PopupRedPacketWaitBinding.bind(popupContentView) }


    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_packet_wait
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 1f).toInt()
    }


    override fun onCreate() {
        binding.apply {
            //点击打开红包
            tvRedPacketOpen.text = getStringById(R.string.open_now)
            tvRedPacketOpen.setClick(RedPacketWaitClickListener(this@RedPacketWaitPopup, 0))
            // Both visibilities are set on every onCreate, so ivClose shows and ivCloseHorizontal
            // is hidden whatever the layout declares.
            ivClose.visibility = View.VISIBLE
            ivCloseHorizontal.visibility = View.GONE
            ivClose.setClick(RedPacketWaitClickListener(this@RedPacketWaitPopup, 1))
            ivCloseHorizontal.setClick(RedPacketWaitClickListener(this@RedPacketWaitPopup, 2))

            // This event is logged each time the content is set up, not when "open now" is tapped.
            // intValue() must yield an Int, since it goes to putInt.
            liveId.intValue().apply {
                // The event starts from the common bundle, and the live id is added under the key
                // liveId before tracking.
                val bundle = AnalyticsEvents.buildCommonBundle()
                bundle.putInt("liveId", this)
                AnalyticsEvents.trackEvent(bundle, "live_red_packet_click")
            }
        }
    }

}
