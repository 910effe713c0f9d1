package com.lib.socket.util

import android.content.Context
import android.net.ConnectivityManager
import com.lib.socket.app.App

/**
 * Network state as the socket layer sees it, read from the app's ConnectivityManager.
 */
object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isNetWorkEnable(): Boolean {
        val manager = App.app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo ?: return false
        return info.isConnected
    }
}
