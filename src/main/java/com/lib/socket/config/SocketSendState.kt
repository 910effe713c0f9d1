/*
 * Integer send-status codes whose values reuse the HTTP numbers 200, 400, 401, 404 and 500.
 */
package com.lib.socket.config

object SocketSendState {

    const val SOCKET_SEND_SUCCESS = 200

    const val SOCKET_PARAM_ERROR = 400

    const val SOCKET_ACCOUNT_UNAUTHORIZED = 401

    const val SOCKET_UN_OPEN = 404

    const val SOCKET_SEND_FAILURE = 500

}
