package com.selvalor.online.socket.bean

/**
 * All five fields are non-null and have no defaults, so each must be supplied.
 */
data class TickDataSocketBean(
    val cmd: String,
    val code: Int,
    val comment: String,
    val data: Data,
    val message: String
)
