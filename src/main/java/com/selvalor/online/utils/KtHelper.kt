/*
 * Launches the callback on Dispatchers.IO in GlobalScope, first cancelling this instance's
 * previous job. Cancellation is cooperative, so a blocking callback may still finish.
 */
package com.selvalor.online.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KtHelper {
    private var job: Job? = null
    fun launchIO(callback: () -> Unit) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.IO) {
            callback()
        }
    }
}
