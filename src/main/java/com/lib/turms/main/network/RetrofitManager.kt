/*
 * Lazily builds one Retrofit instance whose OkHttp client stamps common headers on each call and
 * supports per-call timeouts, then caches one API proxy per service interface. The base URL comes
 * from Turms.serverBean only if Turms.isInit is true when retrofit is first read; otherwise a
 * fixed fallback host is used. Because lazy runs once, a later init does not change the URL. The
 * first getApi call triggers that construction.
 */
package com.lib.turms.main.network

import android.annotation.SuppressLint
import android.os.Build
import com.google.gson.GsonBuilder
import com.lib.turms.Turms
import com.lib.turms.main.network.converter.MyGsonConverterFactory
import com.lib.turms.main.network.request.RequestInterceptor
import com.lib.turms.main.network.typeadapter.BooleanTypeAdapter
import com.lib.turms.main.network.typeadapter.DoubleTypeAdapter
import com.lib.turms.main.network.typeadapter.IntTypeAdapter
import com.lib.turms.main.network.typeadapter.LongTypeAdapter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@SuppressLint("SimpleDateFormat")
object RetrofitManager {

    private val retrofit: Retrofit by lazy {
        val gson = GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntTypeAdapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntTypeAdapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongTypeAdapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()

        val baseUrl = if (Turms.isInit) {
            Turms.serverBean.url
        } else {
            "https://api.turms-host.example/turms-service/"
        }
        // Converters are tried in the order added, so String and primitive bodies go through the
        // scalars converter before Gson; callbacks run on one background thread, not the main
        // thread.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MyGsonConverterFactory.create(gson))
            .build()
    }
    /**
     * Maps an interface's class name to its Retrofit proxy; it is only read or written inside
     * synchronized(apiMap) in getApi.
     */
    private val apiMap = HashMap<String, Any>()

    private fun addQueryParameterInterceptor(): Interceptor = Interceptor { originalChain ->
        var chain = originalChain
        val originalRequest = chain.request()
        originalRequest.url.newBuilder()
        val requestBuilder = originalRequest.newBuilder()

        // 重设置连接时间
        val specialTimeout = originalRequest.header("special_timeout")?.toInt()
        // Request customization: add request headers
        requestBuilder.removeHeader("special_timeout")
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("Package-Id", Turms.packageId ?: "")
        requestBuilder.addHeader(
            "Unique-Info",
            Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL
        )
        // Language and token are added only when Turms holds a non-empty value and the request
        // does not already set that header, so per-call headers take precedence.
        if (Turms.language.isNullOrEmpty().not() && originalRequest.header("Language")
                .isNullOrEmpty()
        ) {
            requestBuilder.addHeader("Language", Turms.language ?: "")
        }
        if (Turms.token.isNullOrEmpty().not() && originalRequest.header("token").isNullOrEmpty()) {
            requestBuilder.addHeader("token", Turms.token ?: "")
        }
        // For example, "special_timeout: 60" gives this call 60 s for connect, read and write,
        // while 0 or a negative value keeps the client's 20 s defaults.
        if (specialTimeout != null && specialTimeout > 0) {
            // The with* methods return a new chain rather than changing this one, so it is
            // reassigned, and proceed uses the adjusted timeouts.
            chain = chain.withConnectTimeout(specialTimeout, TimeUnit.SECONDS)
                .withReadTimeout(specialTimeout, TimeUnit.SECONDS)
                .withWriteTimeout(specialTimeout, TimeUnit.SECONDS)
        }
        val requestBuilder1 = requestBuilder.build()
        chain.proceed(requestBuilder1)
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        // Interceptors run in the order added, so RequestInterceptor sees the headers added above,
        // without special_timeout.
        builder.addInterceptor(addQueryParameterInterceptor())
        builder.addInterceptor(RequestInterceptor())
        return builder.build()
    }

    fun getRetrofitInstance(): Retrofit = retrofit

    /** Checks [hostname] against the session's certificate with the platform's default HTTPS verifier. */
    @JvmStatic
    fun verifyHostname(hostname: String?, session: javax.net.ssl.SSLSession?): Boolean =
        javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    /**
     * The check and create run under the lock, so concurrent first calls for one interface share
     * one proxy; the unchecked cast holds because each key is its own class's name.
     */
    fun <T> getApi(mClass: Class<T>): T {
        var api: Any?
        synchronized(apiMap) {
            if (apiMap[mClass.name] == null) {
                apiMap[mClass.name] = retrofit.create(mClass) as Any
            }
            api = apiMap[mClass.name]
        }
        return api as T
    }
}
