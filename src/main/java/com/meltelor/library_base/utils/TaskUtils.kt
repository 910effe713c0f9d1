package com.meltelor.library_base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TaskUtils {
    /**
     * block runs on the Dispatchers.Default context. onSuccess or onError run back in the scope's context.
     */
    fun <T> launch(context: CoroutineScope, block: () -> T, onError:(Throwable) -> Unit={}, onSuccess: (T) -> Unit) {
        context.launch {
            // runCatching also catches CancellationException, so a cancelled job reaches onError.
            kotlin.runCatching {
                withContext(Dispatchers.Default){
                    block()
                }
            }.onSuccess {
                onSuccess.invoke(it)
            }.onFailure {
                onError.invoke(it)
            }
        }
    }
}
