/*
 * Holds one reward: an amount kept as a string with its currency and currency picture, plus name,
 * avatar, ids and creation time, all null by default.
 */
package com.selvalor.online.bean

data class Reward(
        var amount: String? = null,
        var avatar: String? = null,
        var createTime: String? = null,
        var currency: String? = null,
        var currency_pic: String? = null,
        var name: String? = null,
        var sid: Long? = null,
        var uid: Int? = null
)
