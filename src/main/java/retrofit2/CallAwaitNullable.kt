package retrofit2

/**
 * Suspends until the call completes and gives its body, which may be null; a non-2xx answer
 * throws [HttpException] and a failed call throws its error, as Retrofit's await() does.
 */
suspend fun <T> Call<T>.awaitNullable(): T? {
    val response = awaitResponse()
    if (!response.isSuccessful) throw HttpException(response)
    return response.body()
}
