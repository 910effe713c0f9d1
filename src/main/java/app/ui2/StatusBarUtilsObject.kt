package app.ui2

import android.app.Activity
import android.content.res.Resources
import android.view.Window
import statusbar.StatusBarHelper

/**
 * The status bar helpers of StatusBarUtils.kt under the name their callers use as a class.
 */
object StatusBarUtils {

    @JvmStatic
    fun applyEdgeToEdge(window: Window, resources: Resources) = window.applyEdgeToEdge(resources)

    @JvmStatic
    fun setLightStatusBar(window: Window, light: Boolean) = window.setLightStatusBar(light)

    @JvmStatic
    @JvmOverloads
    fun applyStatusBar(activity: Activity, light: Boolean = true) = StatusBarHelper.applyStatusBar(activity, light)
}
