/*
 * The three states a socket connection can be in: connected, connecting or disconnected.
 */
package com.meltelor.library_base.socket

enum class ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
