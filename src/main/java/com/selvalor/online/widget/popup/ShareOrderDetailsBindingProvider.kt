package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupShareOrderDetailsBinding

// type 0 binds the popup's layout, any other type runs the popup's share action
class ShareOrderDetailsBindingProvider(val popup: ShareOrderDetailsPopup, val type: Int) : Function0<Any?> {

    /**
     * Type 0 binds popupImplView. Every other value, not only 1, runs onShareClick.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> PopupShareOrderDetailsBinding.bind(popup.popupImplView)
            else -> ShareOrderDetailsPopup.onShareClick(popup)
        }
    }
}
