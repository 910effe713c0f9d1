package com.selvalor.online.utils

/** Settings the app keeps for the current language. */
object LocalAppSettings {

    /** Rebuilds the sign-in messages for the current language, as [I18nInitializer.initMessages]. */
    @JvmStatic
    fun reset() = I18nInitializer.initMessages()
}
