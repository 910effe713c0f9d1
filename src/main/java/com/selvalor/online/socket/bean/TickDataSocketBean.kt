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
) {
    /**
     * One tick as the socket sends it: a ask, b bid, g volume, s symbol, t time stamp.
     */
    data class Data(
        val a: Double?,
        val b: Double?,
        val g: Int?,
        val s: String?,
        val t: Long?
    )
}
