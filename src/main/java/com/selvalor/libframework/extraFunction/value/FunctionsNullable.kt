package com.selvalor.libframework.extraFunction.value

import kotlin.concurrent.thread

/** This value, or [default] when it is null. */
fun <T> T?.getOrDefault(default: T): T = this ?: default

/** Runs [block] with this value when it is not null. */
inline fun <T> T?.ifNotNull(block: (T) -> Unit) {
    if (this != null) block(this)
}

/** Runs [block] on a new background thread; an exception is logged, not thrown. */
fun runInBackground(block: () -> Unit) {
    thread(name = "runInBackground") { CoroutineHelper.runSafely(block) }
}
