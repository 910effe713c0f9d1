/*
 * Connection lifecycle states that the listener records and the proxy exposes.
 */
package com.lib.socket.base

enum class ReadyState {
    OPEN,
    CLOSED,
    CLOSING,
    NOT_YET_CONNECTED
}
