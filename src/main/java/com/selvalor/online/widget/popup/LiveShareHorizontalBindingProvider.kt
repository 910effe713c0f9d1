package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupLiveShareHorizontalBinding

// type 0 runs the popup's listener, any other type binds the popup's layout
class LiveShareHorizontalBindingProvider(val popup: LiveShareHorizontalPopup, val type: Int) : Function0<Any> {

    /**
     * The return type is Any rather than Any? because type 0 yields Unit and bind returns a
     * non-null binding.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                popup.listener?.invoke()
                Unit
            }
            else -> PopupLiveShareHorizontalBinding.bind(popup.popupImplView)
        }
    }
}
