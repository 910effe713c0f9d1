/*
 * Nullable Boolean defaults and helpers that build org.json objects and arrays, with lists and
 * arrays nested as JSONArray.
 */
package com.lib.socket.ext

import com.lib.socket.config.SocketConfig
import org.json.JSONArray
import org.json.JSONObject

inline val Boolean?.orTrue: Boolean get() = this ?: true
inline val Boolean?.orFalse: Boolean get() = this ?: false

fun jsonOf(vararg pairs: Pair<String, Any?>): JSONObject {
    return JSONObject().also { j ->
        pairs.forEach { pair ->
            val k = pair.first
            val v = pair.second
            // Null values are skipped, so their keys are left out rather than stored as JSON null.
            if (k != null && v != null) {
                when (v) {
                    is List<*> -> j.put(k, v.toJsonArray())
                    is Array<*> -> j.put(k, v.toList().toJsonArray())
                    else -> j.put(k, v)
                }
            }
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun List<*>?.toJsonArray(): JSONArray? = this?.let(::JSONArray)

/**
 * The list is serialized through Gson and parsed back, so element objects become nested JSON
 * instead of being wrapped by org.json directly.
 */
fun List<*>?.toNewJsonArray(): JSONArray = JSONArray(SocketConfig.gson.toJson(this))
