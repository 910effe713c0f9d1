/*
 * Exception built from a SocketTypeExt, with no message or cause set.
 */
package com.lib.socket

import com.lib.socket.base.SocketTypeExt

class SocketConnectionNotAvailableException constructor(type: SocketTypeExt) : Exception()
