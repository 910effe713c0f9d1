/*
 * Points an OkHttp URL builder at a configured server and sorts JSON object keys. changeReqUrl
 * overwrites host, port and scheme from a TurmsServerBean and may rebuild the path; sort reorders
 * keys recursively, in place.
 */
package com.lib.turms.main.network

import com.google.gson.JsonElement
import com.lib.turms.main.bean.TurmsServerBean
import java.util.TreeMap
import okhttp3.HttpUrl
import okhttp3.Request

object RequestHelper {
    /**
     * Plain String.compareTo, so keys order by UTF-16 code unit: "B" sorts before "a".
     */
    private val comparator = Comparator<String> { left, right -> left.compareTo(right) }
    fun changeReqUrl(bean: TurmsServerBean?, request: Request, path1: List<String>?, urlBuilder: HttpUrl.Builder) {
        if (bean == null) {
            return
        }
        val server = bean.server
        if (server.isEmpty()) {
            return
        }

        // 设置服务器地址
        urlBuilder.host(bean.server)

        // 设置服务器端口
        if (bean.port > 0) {
            // A port of zero or less falls back to the scheme's default, e.g. https with port 0
            // gives 443.
            urlBuilder.port(bean.port)
        } else if (bean.https) {
            urlBuilder.port(443)
        } else {
            urlBuilder.port(80)
        }

        // 设置服务器协议
        val scheme = if (bean.https) "https" else "http"
        urlBuilder.scheme(scheme)

        val path = path1 ?: emptyList()

        if (bean.path.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append(bean.path)

            // 移除原有的路径段，多出的移除失败会被忽略
            for (i in 0..path.size) {
                // Removes the first segment path.size + 1 times and swallows the exception once
                // the path is empty. If the old path had no more segments than that, bean.path
                // "api" with path [a, b] yields /api/a/b.
                try {
                    urlBuilder.removePathSegment(0)
                } catch (e: java.lang.Exception) {
                }
            }
            for (i in path.indices) {
                sb.append("/").append(path[i])
            }
            val newPath = sb.toString()
            urlBuilder.addPathSegments(newPath)
        }

    }

    fun sort(e: JsonElement) {
        if (e.isJsonNull) {
            return
        }
        if (e.isJsonPrimitive) {
            return
        }

        if (e.isJsonArray) {
            e.asJsonArray.forEach {
                sort(it)
            }
            return
        }
        if (e.isJsonObject) {
            val cc = TreeMap<String, JsonElement>(comparator)
            e.asJsonObject.entrySet().forEach { entry ->
                cc.put(entry.key, entry.value)
            }
            // Removing and re-adding a key moves it to the end of Gson's insertion-ordered
            // JsonObject, so walking the TreeMap leaves keys sorted, e.g. {b, a} becomes {a, b};
            // each value is then sorted recursively.
            cc.forEach { (key, value) ->
                // 移除这个值
                e.asJsonObject.remove(key)

                e.asJsonObject.add(key, value)
                sort(value)
            }
        }
    }
}
