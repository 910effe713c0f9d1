/*
 * An IOException carrying a mutable error category, HTTP status and request URL.
 */
package com.lib.turms.main.network.error

import java.io.IOException

class NetworkErrorException : IOException() {
    var type: NetErrorType = NetErrorType.ERROR_UNKNOWN
    var statusCode: Int = -1
    var url: String = ""
}
