/*
 * Scales design-time pixel values to the device. The design width comes from the manifest
 * meta-data design_width_in_dp with 375 as the default. The screen width is the
 * portrait-orientation width, and both values are computed once on first use.
 */
package com.selvalor.online.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.selvalor.libframework.extraFunction.value.MathUtils
import com.selvalor.online.app.MyApplication

object ScreenUtils {

    private val designWidth by lazy {
        try {
            val ai: ApplicationInfo = MyApplication.getApp().packageManager.getApplicationInfo(MyApplication.getApp().packageName, PackageManager.GET_META_DATA)
            ai.metaData.getInt("design_width_in_dp", 375)
        } catch (ignored: Exception) {
            375
        }
    }

    private fun getOrientedWidth(context: Context): Int {
        val isVer = Configuration.ORIENTATION_PORTRAIT == context.resources.configuration.orientation
        val dm = context.resources.displayMetrics
        // In landscape the axes are swapped, so the value matches the portrait width whatever the
        // rotation is at first access.
        return if (isVer) dm.widthPixels else dm.heightPixels
    }

    /**
     * This lazy value is unsynchronized and reads the app context once, so later rotations do not
     * change it.
     */
    val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) { getOrientedWidth(MyApplication.getApp()) }
    val screenHeight: Int by lazy(LazyThreadSafetyMode.NONE) { getOrientedHeight(MyApplication.getApp()) }

    private fun getOrientedHeight(context: Context): Int {
        val isVer = Configuration.ORIENTATION_PORTRAIT == context.resources.configuration.orientation
        val dm = context.resources.displayMetrics
        return if (isVer) dm.heightPixels else dm.widthPixels
    }

    fun designPxToScreenPx(designPx: Int): Int {
        // Non-positive input gives 0. Otherwise the result is designPx × screenWidth / designWidth
        // in double and then truncated, so 10 on a 1080-wide screen with 375 gives 28. That result
        // is passed to MathUtils.atLeast with 1.
        return if (designPx > 0) MathUtils.atLeast((designPx.toDouble() * screenWidth / designWidth).toInt(), 1) else 0
    }
}
