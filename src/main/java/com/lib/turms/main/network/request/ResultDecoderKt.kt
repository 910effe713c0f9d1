/*
 * Bridges Retrofit's callback-based Call into a coroutine. await enqueues the call and resumes
 * with the decoder's result, or with the decoder's or transport's exception. It cancels the call
 * if the coroutine is cancelled.
 */
@file:JvmName("ResultDecoderKt")

package com.lib.turms.main.network.request

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

suspend fun <T> Call<T>.await(decoder: ResultDecoder<T>): T =
    suspendCancellableCoroutine { cont ->
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // A cancelled call surfaces as CancellationException instead of the throwable
                // Retrofit passed.
                if (call.isCanceled) {
                    cont.resumeWithException(CancellationException())
                } else {
                    cont.resumeWithException(t)
                }
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                try {
                    cont.resume(decoder.decode(response))
                } catch(e: Exception) {
                    cont.resumeWithException(e)
                }
            }
        })

        // Coroutine cancellation cancels the underlying call, and any exception from cancel is
        // swallowed.
        cont.invokeOnCancellation {
            try {
                cancel()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
