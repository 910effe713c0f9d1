/*
 * Holds an amount alongside sid, username, nickname and avatar; every field defaults to null.
 */
package com.selvalor.online.bean

data class Result(
        var amount: String? = null,
        var avatar: String? = null,
        var nickname: String? = null,
        var sid: Long? = null,
        var username: String? = null
)
