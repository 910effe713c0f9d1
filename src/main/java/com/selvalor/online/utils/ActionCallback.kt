package com.selvalor.online.utils

import com.selvalor.online.utils.helper.AnalyticsHelper

/**
 * The chat library's no-argument callbacks that TurmsInitializer registers, picked by [kind]:
 * each live chat room action sends its analytics event; 15 (back from the chat list) does
 * nothing.
 */
class ActionCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> AnalyticsHelper.trackSpeak()
            2 -> AnalyticsHelper.trackWhatsapp()
            3 -> AnalyticsHelper.trackSendPackages()
            4 -> AnalyticsHelper.trackSendPresetMessage()
            5 -> AnalyticsHelper.trackShareImage()
            6 -> AnalyticsHelper.trackShareAdminRecharge()
            7 -> AnalyticsHelper.trackActivity()
            8 -> AnalyticsHelper.trackCustomerService()
            else -> Unit
        }
    }
}
