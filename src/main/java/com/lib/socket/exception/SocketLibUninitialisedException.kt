package com.lib.socket.exception

/**
 * Thrown by WebSocketLib entry points called before WebSocketLib.init has been built.
 */
class SocketLibUninitialisedException : IllegalStateException("WebSocketLib is not initialised")
