/*
 * Factory for the recharge channel popup. Kind 0 binds the popup's view, and any other kind
 * creates a channel adapter for the popup's channel type.
 */
package app.ui.recharge

import com.selvalor.online.databinding.PopupRechargeChannelBottomBinding
import com.selvalor.online.ui.mine.recharge.adapter.RechargeChannelAdapter
import com.selvalor.online.ui.mine.recharge.popup.RechargeChannelBottomPopup

class RechargeChannelBottomLazyProvider(private val popup: RechargeChannelBottomPopup, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {

            0 -> PopupRechargeChannelBottomBinding.bind(popup.popupImplView)


            else -> RechargeChannelAdapter(popup.channelType)
        }
    }
}
