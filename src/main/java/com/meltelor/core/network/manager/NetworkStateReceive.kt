/*
 * Turns connectivity broadcasts into a connected or disconnected flag held in the shared network
 * state from ScreenHelper.getNetworkStateManager(). The first CONNECTIVITY_ACTION broadcast only
 * clears a flag. Later ones read the active network info and write a new NetState only when the
 * stored value is null or disagrees, so observers see changes rather than repeats.
 */
package com.meltelor.core.network.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.play.core.appupdate.ScreenHelper
import x5.NetState

/**
 * 监听网络变化
 */
class NetworkStateReceive : BroadcastReceiver() {
    /**
     * True until the first connectivity broadcast arrives; that broadcast is skipped, so only
     * later broadcasts update the state.
     */
    private var initialReceive = true
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION){
            if(!initialReceive){
                val connectivityManager = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val networkInfo = connectivityManager?.activeNetworkInfo
                // A missing service, no active network or an unavailable one all count as
                // disconnected.
                if (null == connectivityManager || null == networkInfo || !networkInfo.isAvailable) {
                    val netState = ScreenHelper.getNetworkStateManager().networkState.value
                    if (netState != null) {
                        if(netState.isConnected){
                            ScreenHelper.getNetworkStateManager().networkState.value = NetState(false)
                        }
                    }else{
                        ScreenHelper.getNetworkStateManager().networkState.value = NetState(false)
                    }
                } else {
                    val netState = ScreenHelper.getNetworkStateManager().networkState.value
                    if (netState != null) {
                        if(!netState.isConnected){
                            ScreenHelper.getNetworkStateManager().networkState.value = NetState(true)
                        }
                    }else{
                        ScreenHelper.getNetworkStateManager().networkState.value = NetState(true)
                    }
                }
            }else{
                initialReceive = false
            }
        }
    }
}
