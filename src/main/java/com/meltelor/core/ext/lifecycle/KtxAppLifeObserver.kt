/*
 * Tracks whether the app is in the foreground by setting one shared BooleanLiveData on lifecycle
 * start and stop events, once this object is registered as an observer of a lifecycle.
 */
package com.meltelor.core.ext.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.meltelor.core.livedata.BooleanLiveData

object KtxAppLifeObserver: LifecycleObserver{
    @JvmField
    val foreground = BooleanLiveData()
    /**
     * The value reflects whichever of ON_STOP or ON_START arrived last; before either one arrives
     * it holds whatever BooleanLiveData starts with.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        this.foreground.value = false
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        this.foreground.value = true
    }
}
