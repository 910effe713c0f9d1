/*
 * Process-wide hooks; info and event are lateinit and throw if read before they are assigned.
 */
@file:JvmName("SocketDataKt")

package com.lib.socket.data

import com.lib.socket.callback.SocketDataInterface
import com.lib.socket.callback.SocketEventInterface

var sourceId:Int?=null

lateinit var info:SocketDataInterface

lateinit var event:SocketEventInterface
