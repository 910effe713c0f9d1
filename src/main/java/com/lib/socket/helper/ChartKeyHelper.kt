/*
 * Keeps short-lived hash-to-symbol pairs that are each read once and then removed. The whole map
 * is cleared once ten seconds pass with no set.
 */
package com.lib.socket.helper

import com.lib.socket.ext.currentTimeStamp
import com.lib.socket.ext.second
import java.util.concurrent.ConcurrentHashMap

object ChartKeyHelper {
    private val map = ConcurrentHashMap<String, String>()
    private val TIME_OUT_INTERVAL = 10.second
    private var lastSendTime: Long = 0L

    fun get(hash: String): String? {
        // The entry is removed on read, so a second get for the same hash returns null.
        return map.get(hash)?.also {
            map.remove(hash)
        }.also {
            // Expiry is checked after the lookup, so a stale entry can still be returned once
            // before the map is cleared.
            if (currentTimeStamp.minus(lastSendTime) > TIME_OUT_INTERVAL) {
                map.clear()
            }
        }
    }

    fun set(hash: String, symbol: String) {
        if (currentTimeStamp.minus(lastSendTime) > TIME_OUT_INTERVAL) {
            map.clear()
        }

        map[hash] = symbol
        lastSendTime = currentTimeStamp
    }
}
