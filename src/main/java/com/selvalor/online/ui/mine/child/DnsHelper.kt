package com.selvalor.online.ui.mine.child

import app.prefs.AppUtils

/**
 * The HTTP DNS switch of the settings screen. The choice is stored under "is_dns", which the network
 * client reads when it is built, so it applies after the app restarts from the splash screen.
 */
object DnsHelper {

    @JvmStatic
    fun dnsToggleState(enabled: Boolean) {
        AppUtils.saveToMmkv(enabled, "is_dns")
    }
}
