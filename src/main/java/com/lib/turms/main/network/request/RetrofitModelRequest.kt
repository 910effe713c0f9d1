/*
 * Adapts a Retrofit Call to Model.ModelRequest: it awaits the call with RequestResultDecoder and
 * exposes its OkHttp request.
 */
package com.lib.turms.main.network.request

import okhttp3.Request
import retrofit2.Call

class RetrofitModelRequest<T : Any>(private var call: Call<T>) : Model.ModelRequest<T> {

    override suspend fun getResp(): T = call.await(RequestResultDecoder())

    override fun cancel() {
        call.cancel()
    }

    fun getRequest() : Request = call.request()
}
