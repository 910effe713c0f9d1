package com.selvalor.online.bean

/**
 * One winner row of the quiz winner list: the user's avatar, nickname and account name and the
 * amount won. Every field is optional.
 */
data class Record(
    var avatar: String? = null,
    var nickname: String? = null,
    var username: String? = null,
    var amount: String? = null
)
