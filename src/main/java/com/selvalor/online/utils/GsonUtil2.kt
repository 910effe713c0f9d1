package com.selvalor.online.utils

import com.google.gson.reflect.TypeToken
import com.meltelor.library_base.utils.GsonUtils
import java.lang.reflect.Type

/**
 * JSON to and from beans with the shared plain Gson of [GsonUtils]. Malformed text throws, so
 * callers that read cached strings wrap the call in their own try.
 */
object GsonUtil2 {

    @JvmStatic
    fun toJson(value: Any?): String = GsonUtils.gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = GsonUtils.gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = GsonUtils.gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? =
        GsonUtils.gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
