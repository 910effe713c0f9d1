package com.selvalor.online.utils

import com.meltelor.library_base.utils.ThemeUtils
import com.lib.turms.ui.util.NightModeUtil as UiNightMode

/**
 * The app's day/night switch, run by the ui-mode engine of the Turms UI (which keeps the choice
 * and repaints the open screens). Manual mode means a theme other than "follow the system" was
 * picked in the theme settings.
 */
object NightModeUtil {
    @JvmStatic
    fun init() = UiNightMode.init()

    @JvmStatic
    fun isNightMode(): Boolean = UiNightMode.isNightMode()

    @JvmStatic
    fun setNightMode(nightMode: Boolean) = UiNightMode.changeNightMode(nightMode)

    @JvmStatic
    fun isManualMode(): Boolean = ThemeUtils.themeKey.getNumber().toInt() != 0
}
