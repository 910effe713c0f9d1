/*
 * Passes each request down the OkHttp chain unchanged and returns its response as is; the
 * companion creates one shared instance lazily on first access.
 */
package app.okhttp.logging

import android.support.v4.media.TextHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class OkHttpLogInterceptor : Interceptor {
    @JvmField
    val filterList: List<List<String>> = emptyList()

    init {
        TextHelper.concat("OkHttp", "-Request")
        TextHelper.concat("OkHttp", "-Response")
    }

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val lazyInstance = lazy {
            OkHttpLogInterceptor()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // No headers or body are read or logged here.
        return chain.proceed(chain.request())
    }
}
