/*
 * Converts design sizes to pixels in proportion to screen width: designToPixels scales by the
 * portrait-oriented width over a design width read once from application metadata.
 */
package com.selvalor.libframework.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import com.selvalor.libframework.BaseApplication

object ScreenUtils {
    @get:JvmName("designWidthValue")
    private val designWidth: Int by lazy {
        // A missing key falls back to 375 through getInt, and any exception, such as absent
        // metadata, also yields 375.
        try {
            BaseApplication.instance
                .let { app ->
                    app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                        .metaData
                        .getInt("design_width_in_dp", 375)
                }
        } catch (e: Exception) {
            375
        }
    }

    private fun getDesignWidth() = designWidth

    private fun getOrientedWidth(context: Context) =
        with(context.resources) {
            val isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            val metrics = displayMetrics
            // In landscape the height is returned, so the result is the portrait width in either
            // orientation.
            if (isPortrait) metrics.widthPixels else metrics.heightPixels
        }

    fun designToPixels(context: Context, size: Float): Float {
        // For example, size 10 on a 1080-pixel-wide screen with design width 375 gives 10 * 1080 /
        // 375 = 28.8.
        return size * getOrientedWidth(context) / getDesignWidth()
    }

    private fun getOrientedHeight(context: Context) =
        with(context.resources) {
            val isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            val metrics = displayMetrics
            if (isPortrait) metrics.heightPixels else metrics.widthPixels
        }


    /**
     * Computed on first access and cached, so later rotations are not reflected.
     */
    val screenHeight: Int by lazy { getOrientedHeight(BaseApplication.instance) }

    val screenWidth: Int by lazy { getOrientedWidth(BaseApplication.instance) }
}
