package com.selvalor.libframework.extraFunction.value

import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Small control helpers: run a block guarded, on the main thread (now when already there, else
 * posted), or posted to run after the current work; conditional transforms and defaults.
 */
object CoroutineHelper {

    private const val TAG = "CoroutineHelper"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [block]; an exception is logged, not thrown. */
    @JvmStatic
    fun runSafely(block: () -> Any?) {
        try {
            block()
        } catch (e: Exception) {
            Log.e(TAG, "block failed", e)
        }
    }

    @JvmStatic fun execute(block: () -> Any?) = runSafely(block)

    @JvmStatic fun run(block: () -> Any?) = runSafely(block)

    @JvmStatic fun runBlock(block: () -> Any?) = runSafely(block)

    @JvmStatic
    fun mainThread(block: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post { block() }
    }

    @JvmStatic fun runOnMain(block: () -> Any?) = mainThread(block)

    /** Posted to the main thread, so this returns before [block] runs. */
    @JvmStatic fun launch(block: () -> Any?) {
        mainHandler.post { runSafely(block) }
    }

    @JvmStatic fun <T> forEachItem(items: Array<out T>, block: (T) -> Any?) = items.forEach { block(it) }

    /** [value] transformed by [block] when [condition] holds, else [value] itself. */
    @JvmStatic fun <T> ifInvoke(value: T, condition: Boolean, block: T.() -> T): T = if (condition) value.block() else value

    @JvmStatic fun isEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic fun <T> orDefault(value: T?, default: T): T = value ?: default
}

/** The main-thread runner of [CoroutineHelper] under the name these callers use. */
object ThreadUtils {
    @JvmStatic fun runOnUiThread(block: () -> Any?) = CoroutineHelper.mainThread(block)
}
