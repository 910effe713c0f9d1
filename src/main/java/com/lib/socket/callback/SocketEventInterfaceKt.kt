/*
 * Adapts the connection and debug callbacks of SocketEventInterface to a SocketTypeExt. Each
 * function first calls the typed callback when the ext carries a non-null type. It then passes the
 * market callback to isMarket as a lambda. The two steps run one after the other with no branch
 * between them, so the typed call never suppresses the market one.
 */
package com.lib.socket.callback

import com.lib.socket.base.SocketTypeExt

inline fun SocketEventInterface.onSocketConnected(type: SocketTypeExt) {
    type.type?.let {
        this.onSocketConnected(it)
    }
    type.isMarket {
        this.onMarketConnected()
    }
}

inline fun SocketEventInterface.onSocketConnecting(type: SocketTypeExt) {
    type.type?.let {
        this.onSocketConnecting(it)
    }
    type.isMarket {
        this.onMarketConnecting()
    }
}

inline fun SocketEventInterface.onSocketDisconnected(type: SocketTypeExt) {
    type.type?.let {
        this.onSocketDisconnected(it)
    }
    type.isMarket {
        this.onMarketDisconnected()
    }
}

inline fun SocketEventInterface.onTestAddSocketRequest(
    type: SocketTypeExt,
    hash: String,
    json: String,
    resultCode: Int?
) {
    // The same two-step dispatch, one line per step; hash, json and resultCode pass through
    // unchanged.
    type.type?.let { this.onTestAddSocketRequest(it, hash, json, resultCode) }
    type.isMarket { this.onTestAddMarketSocketRequest(hash, json, resultCode) }
}

inline fun SocketEventInterface.onTestAddSocketRequest(
    msg: String,
    cmd: String,
    type: SocketTypeExt,
    hash: String
) {
    type.type?.let {
        this.onTestAddSocketRequest(msg, cmd, it, hash)
    }
    type.isMarket {
        this.onTestAddMarketSocketRequest(msg, cmd, hash)
    }


}
