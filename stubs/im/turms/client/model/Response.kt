// Stand-in for the Turms Kotlin client (not served by any registry): a successful answer.
package im.turms.client.model

/** The answer to the request [requestId]: a success [code] and what the request asked for. */
data class Response<T>(
    val requestId: Long?,
    val code: Int,
    val data: T,
)
