/*
 * Turns a Retrofit response into its body, or throws a NetworkErrorException that holds the status
 * code and request URL. The exception type is ERROR_EMPTY_BODY when a successful response has no
 * body, and ERROR_NETWORK when the response is not successful.
 */
package com.lib.turms.main.network.request

import com.lib.turms.main.network.error.NetErrorType
import com.lib.turms.main.network.error.NetworkErrorException
import retrofit2.Response

class RequestResultDecoder<T> : ResultDecoder<T> {
    override fun decode(response: Response<T>): T {
        // The exception is built before the branch so both failure paths share the status and URL.
        val error = NetworkErrorException()
        error.statusCode = response.code()
        error.url = response.raw().request.url.toString()
        return if (response.isSuccessful) {
            response.body()?.let {
                response.body()!!
            } ?: run {
                error.type = NetErrorType.ERROR_EMPTY_BODY
                throw error
            }
        } else {
            error.type = NetErrorType.ERROR_NETWORK
            throw error
        }
    }
}
