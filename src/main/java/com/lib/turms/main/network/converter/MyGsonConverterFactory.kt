/*
 * Wraps Retrofit's GsonConverterFactory built from a caller-supplied Gson and forwards request and
 * response conversion to it unchanged, so the parsing rules come from that Gson's registered
 * adapters.
 */
package com.lib.turms.main.network.converter

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson converter of the chat HTTP API, built on Retrofit's Gson converter with the chat's Gson
 * (its lenient number and boolean adapters).
 */
class MyGsonConverterFactory private constructor(gson: Gson) : Converter.Factory() {

    /**
     * Created once per factory; every converter this factory returns comes from it.
     */
    private val delegate = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        // The constructor is private, so instances come only from create.
        @JvmStatic
        fun create(gson: Gson): MyGsonConverterFactory = MyGsonConverterFactory(gson)
    }
}
