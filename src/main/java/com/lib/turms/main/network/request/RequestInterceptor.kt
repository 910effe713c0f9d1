package com.lib.turms.main.network.request

import com.google.gson.JsonParser
import com.lib.turms.main.network.RequestHelper
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Sends JSON request bodies with their keys in sorted order (RequestHelper.sort), so the same
 * request always has the same body. Other bodies go out unchanged.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val contentType = body?.contentType()
        if (body == null || contentType == null || contentType.subtype != "json") {
            return chain.proceed(request)
        }
        val buffer = Buffer()
        body.writeTo(buffer)
        val text = buffer.readUtf8()
        val sorted = try {
            val element = JsonParser.parseString(text)
            RequestHelper.sort(element)
            element.toString()
        } catch (e: Exception) {
            text
        }
        return chain.proceed(request.newBuilder().method(request.method, sorted.toRequestBody(contentType)).build())
    }
}
