package com.selvalor.online.utils

import com.google.gson.reflect.TypeToken
import com.meltelor.library_base.utils.GsonUtils
import java.lang.reflect.Type

/**
 * JSON to and from beans with the shared plain Gson of [GsonUtils]; text that does not parse
 * gives null.
 */
object JsonUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, type: Type): T? = GsonUtils.jsonToBean(json, type) as T?

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = GsonUtils.jsonToBean(json, clazz) as T?

    @JvmStatic
    fun <T> fromJson(json: String?, token: TypeToken<T>): T? = fromJson(json, token.type)

    @JvmStatic
    fun toJson(value: Any?): String = GsonUtils.gson.toJson(value)
}
