package com.meltelor.core.network.manager

import androidx.lifecycle.MutableLiveData
import x5.NetState

/**
 * The app-wide network state: NetworkStateReceive writes it when connectivity changes, screens
 * observe it.
 */
class NetworkStateManager private constructor() {

    val networkState = MutableLiveData<NetState>()

    companion object {
        @JvmStatic
        val instance: NetworkStateManager by lazy { NetworkStateManager() }
    }
}
