/*
 * Gives each instance its own integer code from a counter shared by all instances, and posts
 * Event(code, obj) on the main thread, hopping there from other threads.
 */
package com.lib.turms.ui.util

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventCode<T> {
    companion object {

        private var codeNum = 0

    }

    var code = codeNum++

    fun post(obj: T? = null) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Event(code, obj).post()
        } else {
            GlobalScope.launch(Dispatchers.Main) { Event(code, obj).post() }
        }
    }
}
