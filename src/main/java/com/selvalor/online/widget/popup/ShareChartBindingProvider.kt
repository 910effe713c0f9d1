package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupShareChartBinding

// type 0 runs the popup's share action, any other type binds the popup's layout
class ShareChartBindingProvider(val popup: ShareChartPopup, val type: Int) : Function0<Any?> {
    /**
     * This mapping is the reverse of ShareOrderDetailsBindingProvider: here type 0 shares and
     * other types bind.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> popup.notifyShare()
            else -> PopupShareChartBinding.bind(popup.popupImplView)
        }
    }
}
