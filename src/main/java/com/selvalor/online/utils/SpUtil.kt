package com.selvalor.online.utils

import app.prefs.AppUtils
import app.storage.MmkvProvider

/**
 * Key-value settings through the app's prefs helper (app.prefs.AppUtils: MMKV, taking over
 * values still in the legacy SharedPreferences). get returns the stored value in the type of the
 * default, put stores a value by its type.
 *
 * Callers pass (key, default) or (default, key). The key is the only String argument, or the
 * non-empty one, or the one already stored; when that leaves both, [keyFirst] decides.
 */
object SpUtil {

    private fun keyOf(a: Any?, b: Any?, keyFirst: Boolean): Pair<String, Any?> {
        if (a is String && b !is String) return a to b
        if (b is String && a !is String) return b to a
        if (a !is String || b !is String) return (a?.toString() ?: "") to b
        if (a.isEmpty() && b.isNotEmpty()) return b to a
        if (b.isEmpty() && a.isNotEmpty()) return a to b
        val mmkv = MmkvProvider.getMmkv()
        if (mmkv.containsKey(a) && !mmkv.containsKey(b)) return a to b
        if (mmkv.containsKey(b) && !mmkv.containsKey(a)) return b to a
        return if (keyFirst) a to b else b to a
    }

    private fun read(key: String, default: Any?): Any? = AppUtils.getMigratedValue(default, key)

    private fun write(key: String, value: Any?) {
        if (value != null) AppUtils.saveToMmkv(value, key)
    }

    @JvmStatic
    @JvmOverloads
    fun get(a: Any?, b: Any?, keyFirst: Boolean = true): Any? {
        val (key, default) = keyOf(a, b, keyFirst)
        return read(key, default)
    }

    @JvmStatic
    @JvmOverloads
    fun put(a: Any?, b: Any?, keyFirst: Boolean = true) {
        val (key, value) = keyOf(a, b, keyFirst)
        write(key, value)
    }

    /** Index form `SpUtil[key, default]`, typed as the default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    operator fun <T> get(key: String, default: T): T = get(key as Any?, default as Any?, true) as T

    @JvmStatic
    fun getString(key: String, default: String): String = read(key, default) as? String ?: default

    @JvmStatic
    fun putInt(key: String, value: Int) = write(key, value)
}
