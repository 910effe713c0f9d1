/*
 * A String-keyed map of request parameters that serializes itself with the shared Gson into a JSON
 * body for OkHttp. Entries come from pairs, another map or put, and a repeated key replaces the
 * earlier value.
 */
package com.selvalor.online.utils.extra

import com.meltelor.library_base.utils.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 请求体构建工具：保存 key->value 并可转 JSON RequestBody。
 */
class ReqMap : HashMap<String, Any> {
    /**
     * 默认构造。
     */
    constructor() : super()

    /**
     * 由键值对构造。
     */
    constructor(vararg pairs: Pair<String, String>) : this() {
        pairs.forEach {
            put(it.first, it.second)
        }
    }

    constructor(map: Map<String, Any>) : this() {
        map.entries.forEach { (key, value) ->
            put(key, value)
        }
    }

    /**
     * 将当前内容转为 JSON RequestBody。
     */
    fun toRequestBody() : RequestBody {
        val json= GsonUtils.gson.toJson(this)
        // The charset in the media type makes the string encode as UTF-8 in the body.
        return json!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
