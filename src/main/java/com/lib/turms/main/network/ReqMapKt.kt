@file:JvmName("ReqMapKt")

package com.lib.turms.main.network

import okhttp3.RequestBody

/**
 * A repeated key keeps the value of its last non-null pair.
 */
fun reqBodyOf(
    vararg pairs: Pair<String, Any?>,
): RequestBody {
    val map = HashMap<String, Any>()
    // Entries with a null value are left out of the body
    pairs.forEach {
        it.second?.run { map[it.first] = this }
    }
    return ReqMap(map).toRequestBody()
}
