package com.selvalor.online.utils

import app.events.EventBusHelper
import com.selvalor.online.app.AppSettings
import com.selvalor.online.base.bean.Event

/**
 * The version switch of the older mine tabs (the channel is the normal or the pro version): the
 * choice is stored, and the main screen hears it as the Settings switch tells it.
 */
object AppChannelHelper {

    /** From the normal version's mine tab to the pro version. */
    fun open() {
        AppSettings.proVersion = 1
        EventBusHelper.post(Event("event_switch_pro_version", 1))
    }

    /** From the pro version's mine tab back to the normal version. */
    fun switchChannel() {
        AppSettings.proVersion = 0
        EventBusHelper.post(Event("event_switch_pro_version", 0))
    }
}
