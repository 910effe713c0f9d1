/*
 * Base for request payloads that serializes itself to a JSON OkHttp request body, using the shared
 * Gson instance from GsonUtil.
 */
package com.lib.turms.ui.base

import com.lib.turms.ui.util.GsonUtil
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

abstract class TurmsReqBean : Serializable {
    fun toRequestBody(): RequestBody {
        val jsonString = GsonUtil.gson.toJson(this)
        // The media type string is parsed with toMediaTypeOrNull, so a malformed type gives a null
        // content type instead of throwing.
        return jsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
