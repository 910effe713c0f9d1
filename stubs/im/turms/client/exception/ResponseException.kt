// Stand-in for the Turms Kotlin client (not served by any registry): the failure of a request.
package im.turms.client.exception

/**
 * A request failed: [code] is the server's answer code (see ResponseStatusCode) or one the client
 * raised itself; [requestId] is null when the request was never sent.
 */
class ResponseException(
    val requestId: Long?,
    val code: Int,
    val reason: String?,
    cause: Throwable? = null,
) : RuntimeException("code: $code, reason: $reason, requestId: $requestId", cause)
