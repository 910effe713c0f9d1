package com.lib.socket.exception

/**
 * A command could not be handed to the socket; [code] is the status SocketSend returned
 * (401 no account, other non-200 values a send failure).
 */
class SocketLibSendException(val code: Int) : Exception("socket send failed, code $code")
