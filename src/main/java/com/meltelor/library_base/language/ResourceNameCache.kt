/*
 * Caches resource-ID-to-entry-name lookups in a concurrent map so repeated inflations skip
 * getResourceEntryName. IDs that are not found return null and are never cached, so they are
 * looked up again each time.
 */
package com.meltelor.library_base.language

import android.content.res.Resources

import java.util.concurrent.ConcurrentHashMap

internal object ResourceNameCache {
    val cache = ConcurrentHashMap<Int, String>()

    fun getResourceName(resId: Int, base: Resources): String? {
        val value = cache[resId]
        if (value != null) return value
        val v = try {
            base.getResourceEntryName(resId)
        } catch (_: Resources.NotFoundException) {
            null
        }
        if (v != null) cache[resId] = v
        return v
    }
}
