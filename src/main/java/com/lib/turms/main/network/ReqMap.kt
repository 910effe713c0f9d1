/*
 * A string-keyed HashMap that serializes itself with the shared Gson into a JSON RequestBody; both
 * secondary constructors copy entries in order, so later duplicate keys overwrite earlier ones.
 */
package com.lib.turms.main.network

import com.lib.turms.ui.util.GsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReqMap() : HashMap<String, Any?>() {
    constructor(map: Map<String, Any?>) : this() {
        map.forEach { (t, u) ->
            put(t, u)
        }
    }

    constructor(vararg pairs: Pair<String, String>) : this() {
        pairs.forEach { (a, b) ->
            put(a, b)
        }
    }

    fun toRequestBody(): RequestBody {
        val s = GsonUtil.gson.toJson(this)
        return s.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
