/*
 * Holds one shared media cache and one HTTP client for video playback, and builds CacheDataSource
 * factories that read through that cache and fetch misses over OkHttp with the given headers. The
 * cache lives in the videoCache folder under the app cache directory. Its evictor drops the least
 * recently used content once the cache passes 100 * 1024 * 1024 bytes, which is 100 MiB. Both
 * fields are created when the object is first accessed.
 */
package com.selvalor.online.ui.find.child.chatroom

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import appcontext.AppContextHolder
import app.dns.AliyunDns
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object VideoCacheHelper {
    /**
     * SimpleCache locks its folder, so only one instance per folder may exist in a process.
     * Keeping it in this object keeps that single instance.
     */
    val cache =
        SimpleCache(
            File(AppContextHolder.getContext().cacheDir, "videoCache"),
            LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024),
            StandaloneDatabaseProvider(AppContextHolder.getContext())
        )

    /**
     * The connect, read and write timeouts are each 10 seconds, and host lookups go through the
     * DNS resolver set on this builder.
     */
    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .dns(AliyunDns)
        .build()

    /**
     * Deletes the children depth first, so each directory is empty before its own delete call. The
     * results of delete are ignored.
     */
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            file.listFiles().forEach { child ->
                deleteRecursively(child)
            }
        }
        file.delete()
    }

    fun createCacheDataSourceFactory(header: Map<String, String>): CacheDataSource.Factory {
        val httpDataSourceFactory = OkHttpDataSource.Factory(okHttpClient).apply {
            setDefaultRequestProperties(header)
        }

        // With FLAG_IGNORE_CACHE_ON_ERROR, once a cache read or write error occurs, the rest of
        // that request bypasses the cache and reads from the network.
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

}
