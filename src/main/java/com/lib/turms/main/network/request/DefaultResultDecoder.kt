/*
 * Returns a successful String response's body, or throws a bare NetworkErrorException otherwise.
 */
package com.lib.turms.main.network.request

import com.lib.turms.main.network.error.NetworkErrorException
import retrofit2.Response

class DefaultResultDecoder :ResultDecoder<String> {
    override fun decode(response: Response<String>): String {
        return if (response.isSuccessful) {
            response.body()!!
        } else {
            // The thrown exception keeps its defaults: ERROR_UNKNOWN, status -1 and an empty URL.
            throw NetworkErrorException()
        }
    }
}
