/*
 * Rewrites OkHttp request paths using a route list kept in MMKV storage. The stored list is
 * indexed in memory by oldMd5, the lowercase MD5 of a request's route path. That index is rebuilt
 * lazily whenever it is empty. updateRouterList replaces the stored list and empties the index
 * under the same lock. rewriteRequestUrl keeps the leading path segments, hashes the rest and
 * swaps them for the matched newUrl.
 */
package com.selvalor.online.http.router

import com.selvalor.libframework.extraFunction.value.associateNotNull
import com.selvalor.libframework.extraFunction.value.joinStrings
import app.data.filter.toArrayList
import com.selvalor.online.utils.Md5Utils
import com.selvalor.online.utils.mmkv.DataList
import com.selvalor.online.utils.mmkv.MmkvStore
import okhttp3.HttpUrl

object ApiRouterHelper {
    private val routerStorage = MmkvStore("API_ROUTER", DataList<ApiRouterBean>())

    /**
     * Reads from storage on every access; the result is not cached here.
     */
    private val routerBeans: ArrayList<ApiRouterBean>
        get() = routerStorage.load()

    private var routerCache: HashMap<String, ApiRouterBean> = HashMap()

    // 以 oldMd5 为键的路由表，首次使用时从存储中加载
    private val routerMap: HashMap<String, ApiRouterBean>
        get() {
            synchronized(this) {
                if (routerCache.isEmpty() && routerBeans.isNotEmpty()) {
                    // Beans whose oldMd5 is null are left out of the index.
                    routerCache = HashMap(routerBeans.associateNotNull { bean -> bean.oldMd5?.let { md5 -> md5 to bean } })
                }
                return routerCache
            }
        }

    /**
     * 按路由表把请求路径重定向到 newUrl，前 ignoredParamsCount 段路径保留；newUrl 可以与 oldUrl 无关
     */
    @JvmStatic
    fun rewriteRequestUrl(requestUrl: HttpUrl, ignoredParamsCount: Int): HttpUrl {
        if (routerBeans.isEmpty() && routerMap.isEmpty()) return requestUrl

        val fullPaths = requestUrl.pathSegments.toArrayList()

        // No segments would remain to hash, so the URL is returned unchanged.
        if (ignoredParamsCount >= fullPaths.size) return requestUrl
        val ret = fullPaths.subList(0, ignoredParamsCount)
        val route = fullPaths.subList(ignoredParamsCount, fullPaths.size)

        // For example, /api/v1/user/info with ignoredParamsCount 1 hashes "/v1/user/info". The
        // digest is lowercased, so it only matches stored keys in lowercase.
        val newUrl = routerMap[Md5Utils.MD5Encode("/${route.joinStrings("/")}").lowercase()]?.newUrl

        if (newUrl.isNullOrEmpty()) return requestUrl

        val builder = requestUrl.newBuilder()

        // 1. 删除原路径的所有段
        repeat(fullPaths.size + 1) {
            // The extra pass and the swallowed exceptions let removal run past the segment count
            // without failing.
            try {
                builder.removePathSegment(0)
            } catch (_: Exception) {
            }
        }

        // 2. 添加新的路径段
        if (ret.isEmpty()) {
            // 当不需要前缀时，直接添加新路径
            builder.addPathSegments(newUrl.removePrefix("/"))
        } else {
            // 添加前缀路径
            val sb = StringBuilder()
            ret.forEachIndexed { index, s ->
                if (index > 0) sb.append("/")
                sb.append(s)
            }
            // 处理 newUrl 的路径拼接
            if (!newUrl.startsWith("/")) {
                // With prefix [api], both "v2/info" and "/v2/info" give api/v2/info.
                sb.append("/")
            }
            sb.append(newUrl)
            builder.addPathSegments(sb.toString())
        }

        return builder.build()
    }

    /**
     * The map is cleared after saving so the next lookup rebuilds it from the new list.
     */
    @JvmStatic
    fun updateRouterList(list: List<ApiRouterBean>) {
        synchronized(this) {
            saveRouterList(list.toArrayList())
            routerCache = HashMap()
        }
    }

    private fun saveRouterList(list: ArrayList<ApiRouterBean>) {
        routerStorage.save(list)
    }
}
