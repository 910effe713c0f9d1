// Stand-in for the Turms Kotlin client (not served by any registry): why a session ended.
package im.turms.client.model

/**
 * [closeStatus] is the server's close status when it ended the session, else the WebSocket close
 * code (or ResponseStatusCode.CLIENT_SESSION_CLOSED when the connection broke).
 */
data class SessionCloseInfo(
    val closeStatus: Int,
    val reason: String?,
    val cause: Throwable? = null,
)
