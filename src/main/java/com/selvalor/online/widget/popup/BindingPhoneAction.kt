/*
 * Supplies two deferred actions for the phone-binding popup, chosen by branch: 0 binds its layout
 * view, and any other branch logs a recharge event and then dismisses the popup.
 */
package com.selvalor.online.widget.popup

import com.selvalor.online.databinding.PopupBindingPhoneBinding
import com.selvalor.online.utils.helper.AnalyticsEvents

class BindingPhoneAction(
    private val popup: BindingPhonePopup,
    private val branch: Int
) : () -> Any {
    override fun invoke(): Any = when (branch) {
        0 -> PopupBindingPhoneBinding.bind(popup.popupImplView)
        else -> {
            val bundle = AnalyticsEvents.buildCommonBundle()
            AnalyticsEvents.trackEvent(bundle, "binding_phone_recharge")
            popup.dismiss()
        }
    }
}
