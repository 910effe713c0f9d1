/*
 * Declares a memberless marker annotation that is kept at runtime for reflection.
 */
package com.lib.socket.interf

@Retention(AnnotationRetention.RUNTIME)
annotation class SocketRequest
