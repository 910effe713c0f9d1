// Stand-in for the Turms Kotlin client (not served by any registry): answer codes.
package im.turms.client.model

object ResponseStatusCode {
    /** The server answers a request that went well with a code from 1000 to 1099, mostly OK. */
    const val OK = 1000

    // Codes the client raises itself, for failures that have no answer from the server.
    const val UNKNOWN_ERROR = 100
    const val CONNECT_FAILED = 101
    const val CLIENT_SESSION_CLOSED = 102
    const val REQUEST_TIMEOUT = 103
    const val INVALID_RESPONSE = 104

    @JvmStatic
    fun isSuccessCode(code: Int?) = code != null && code in 1000..1099
}
