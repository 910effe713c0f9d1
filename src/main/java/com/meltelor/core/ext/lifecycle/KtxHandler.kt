/*
 * A Handler bound to the creating thread's Looper that clears its own queue when the lifecycle it
 * observes is destroyed.
 */
package com.meltelor.core.ext.lifecycle

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KtxHandler : Handler(), LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token removes every pending callback and message, so nothing posted runs after
        // destruction.
        removeCallbacksAndMessages(null)
    }

}
