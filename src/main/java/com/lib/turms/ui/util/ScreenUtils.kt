/*
 * Holds the screen's height and width in pixels, read from the application context's display
 * metrics. Each value is computed once, on first access, through a lazy delegate and then reused,
 * so later orientation or configuration changes do not update it. When the configuration is not
 * portrait, the two dimensions are swapped so that the results follow the portrait axes.
 */
package com.lib.turms.ui.util

import android.content.Context
import android.content.res.Configuration
import com.lib.turms.Turms

object ScreenUtils {
    /**
     * LazyThreadSafetyMode.NONE means there is no locking around the first computation.
     */
    private val screenHeightDelegate = lazy(LazyThreadSafetyMode.NONE) {
        screenHeight()
    }
    private val screenWidthDelegate = lazy(LazyThreadSafetyMode.NONE) {
        screenWidth()
    }

    private fun screenHeight(context: Context = Turms.application): Int {
        val config = context.resources.configuration
        // Any orientation other than portrait, including an undefined one, takes the swapped
        // branch below.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return context.resources.displayMetrics.heightPixels
        }
        return context.resources.displayMetrics.widthPixels
    }

    private fun screenWidth(context: Context = Turms.application): Int {
        val config = context.resources.configuration
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            return context.resources.displayMetrics.widthPixels
        }
        return context.resources.displayMetrics.heightPixels
    }

    val screenHeight
        get() = screenHeightDelegate.value.toInt()
    val screenWidth
        get() = screenWidthDelegate.value.toInt()
}
