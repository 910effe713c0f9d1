/*
 * Receives connectivity broadcasts and reduces each one to a single yes/no answer from
 * ConnectivityManager. The listener is called only when that answer differs from the previous one,
 * and lastConnected is the only state kept between broadcasts.
 */
package com.selvalor.online.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity / Wi-Fi broadcasts: tells [listener] whether the device has a usable network,
 * on the first broadcast after registering and then whenever that answer changes.
 */
class NetworkConnectChangedReceiver : BroadcastReceiver() {

    fun interface NetworkConnectChangedListener {
        fun onNetworkChanged(isConnected: Boolean)
    }

    /**
     * JvmField exposes listener to Java as a plain field, so it can be set directly as well as
     * through the setter.
     */
    @JvmField
    var listener: NetworkConnectChangedListener? = null

    /**
     * Null until the first broadcast, so the first answer, true or false, always reaches the
     * listener. Replacing the listener does not reset this, so a new listener hears only later
     * changes.
     */
    private var lastConnected: Boolean? = null

    fun setOnNetworkChangeListener(listener: NetworkConnectChangedListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val connected = isConnected(context)
        if (connected == lastConnected) {
            return
        }
        lastConnected = connected
        listener?.onNetworkChanged(connected)
    }

    /**
     * A missing service, active network or capabilities object each counts as not connected.
     */
    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
