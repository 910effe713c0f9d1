package com.selvalor.online.ui.live.player.socket

/**
 * Lifecycle stage of the live-room socket, as [LiveWebSocketListener] records it.
 */
enum class LiveSocketState {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    CLOSING,
    CLOSED,
    FAILED
}
