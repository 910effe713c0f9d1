package crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Guards optional features: an object or class whose code threw is recorded as crashing, and
 * the guarded code asks isObjectCrashing / isCrashing before running again, so one failure does
 * not crash the app twice. While [enabled] is false nothing is recorded.
 */
object CrashShield {

    private const val TAG = "CrashShield"

    @JvmStatic
    @Volatile
    var enabled = true

    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isObjectCrashing(owner: Any?): Boolean = owner != null && crashing.contains(owner)

    @JvmStatic
    fun isCrashing(owner: Any?): Boolean = isObjectCrashing(owner)

    @JvmStatic
    fun isDisabled(owner: Any?): Boolean = isObjectCrashing(owner)

    @JvmStatic
    fun shouldSkip(owner: Any?): Boolean = isObjectCrashing(owner)

    @JvmStatic
    fun handleThrowable(owner: Any?, e: Throwable?) {
        if (!enabled) return
        if (owner != null) crashing.add(owner)
        Log.e(TAG, "disabled ${ownerName(owner)} after an error", e)
    }

    @JvmStatic
    fun handle(owner: Any?, e: Throwable?) = handleThrowable(owner, e)

    @JvmStatic
    fun recordError(owner: Any?, e: Throwable?) = handleThrowable(owner, e)

    private fun ownerName(owner: Any?): String = when (owner) {
        null -> "null"
        is Class<*> -> owner.name
        else -> owner.javaClass.name
    }
}
