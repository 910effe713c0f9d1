package com.google.android.play.core.appupdate

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import app.ui2.setLightStatusBar
import app.util2.AppUtils
import com.lib.socket.base.SocketType
import com.meltelor.core.network.manager.NetworkStateManager
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.utils.GlideUtil
import com.selvalor.online.utils.helper.UserHelper

/**
 * The app's screen helpers: status bar text colour, image and avatar loading, rise/fall colours,
 * the demo task check and the shared network state.
 */
object ScreenHelper {

    /** White status bar text over a dark screen ([dark]), dark text otherwise. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?, dark: Boolean) {
        activity?.window?.setLightStatusBar(!dark)
    }

    /**
     * Loads [url] into [imageView]. [defaults] marks the optional arguments that keep their
     * defaults, one bit each from the context on (0 context, 4 placeholder, 5 error).
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView?, context: Context? = null, url: String?, width: Int = -1, height: Int = -1,
        placeholderResId: Int = -1, errorResId: Int = -1, defaults: Int = 0
    ) {
        if (imageView == null) return
        GlideUtil.loadUrl(
            context ?: imageView.context, url, imageView, width, height,
            if (defaults and 16 != 0) -1 else placeholderResId,
            if (defaults and 32 != 0) -1 else errorResId
        )
    }

    /**
     * Loads the signed-in user's avatar into [imageView], with the default head while it loads or
     * when there is none. [defaults] marks the optional arguments that keep their defaults, one
     * bit each from the context on (0 context, 3 placeholder, 4 error).
     */
    @JvmStatic
    fun loadHead(
        imageView: ImageView, context: Context? = null, width: Int = -1, height: Int = -1,
        placeholderResId: Int = R.drawable.ic_head_pro, errorResId: Int = R.drawable.ic_head_pro, defaults: Int = 0
    ) {
        val avatar = UserHelper.getAvatar()
        // Relative avatar paths live under /upload/picture on the asset host.
        val path = if (avatar.isNotEmpty() && !avatar.contains("http") && !avatar.contains("/upload/picture")) {
            "/upload/picture$avatar"
        } else {
            avatar
        }
        GlideUtil.loadUrl(
            context ?: imageView.context, path, imageView, width, height,
            if (defaults and 8 != 0) R.drawable.ic_head_pro else placeholderResId,
            if (defaults and 16 != 0) R.drawable.ic_head_pro else errorResId
        )
    }

    /** The colour or drawable of a fall, under the user's red/green setting. */
    @JvmStatic
    fun pickFallColor(redRes: Int, greenRes: Int): Int = AppUtils.pickColorByTheme(redRes, greenRes, false)

    /** The colour or drawable of a rise, under the user's red/green setting. */
    @JvmStatic
    fun pickRiseColor(redRes: Int, greenRes: Int): Int = AppUtils.pickColorByTheme(redRes, greenRes, true)

    /** Whether demo task [type] is open (listed with status 0) while trading on the demo socket. */
    @JvmStatic
    fun isDemoTaskOpen(type: Int, socketType: SocketType?): Boolean =
        socketType == SocketType.DEMO &&
            AppCacheKeys.openTaskCenterTypeList.get().any { it.type == type && it.status == 0 }

    /** The shared network state. */
    @JvmStatic
    fun getNetworkStateManager(): NetworkStateManager = NetworkStateManager.instance
}
