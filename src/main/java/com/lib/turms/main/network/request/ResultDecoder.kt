/*
 * Converts a Retrofit response into its result value, or throws.
 */
package com.lib.turms.main.network.request

import retrofit2.Response

interface ResultDecoder<T> {
    fun decode(response: Response<T>): T
}
